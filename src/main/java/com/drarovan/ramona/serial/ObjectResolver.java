package com.drarovan.ramona.serial;

/**
 * The objects read so far, as attribute values are read with them.
 */
public abstract class ObjectResolver extends ObjectTable {
}
