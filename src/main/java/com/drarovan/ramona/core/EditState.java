package com.drarovan.ramona.core;

/**
 * The cell of an object that is being edited.
 */
public class EditState extends WrappedValue implements ObjectCell {
}
