package com.drarovan.ramona.core;

/**
 * The cell holding the value of a member of an object: the member's binding.
 */
public interface ValueCell extends Binding, ObjectValue {
}
