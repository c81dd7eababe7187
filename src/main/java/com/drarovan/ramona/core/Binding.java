package com.drarovan.ramona.core;

/**
 * One member of one object: the view through which callers reach it.
 */
public interface Binding extends Variant, Signal, TypeDescriptor {
}
