package com.drarovan.ramona.core;

/**
 * The changes of a member of an object, which readers can listen to.
 */
public interface Observable extends unnamed.Observable {
}
