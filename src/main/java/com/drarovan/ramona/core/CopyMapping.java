package com.drarovan.ramona.core;

/**
 * The copies made so far by a copy.
 */
public abstract class CopyMapping extends DerivedObjectMap {
}
