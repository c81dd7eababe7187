package com.drarovan.ramona.core;

/**
 * An action that undo can take back.
 */
public interface UndoAction {
}
