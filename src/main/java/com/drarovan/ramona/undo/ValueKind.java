package com.drarovan.ramona.undo;

/**
 * How an undo value gives back its object.
 */
public enum ValueKind {
    POINTER,
    SERIALIZED_OBJECT
}
