package com.drarovan.ramona.core;

/**
 * The encoded state of an object that a peer created.
 */
public interface ObjectData {
}
