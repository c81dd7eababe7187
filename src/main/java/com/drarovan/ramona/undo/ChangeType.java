package com.drarovan.ramona.undo;

/**
 * The kinds of undo operations, as step files store them.
 */
public enum ChangeType {
    CHANGE_ATTRIBUTE,
    CHANGE_INT64_ARRAY_ATTRIBUTE,
    INSERT_STRONG,
    INSERT_STRONG_POINTER,
    INSERT_WEAK,
    REATTACH_SUB_HIERARCHY,
    REMOVE_STRONG,
    REMOVE_WEAK,
    CHANGE_REFERENCE,
    CLEAR_REFERENCE,
    MOVE_ITEM_INTO
}
