package com.drarovan.ramona.core;

/**
 * An action that undo can take back, carried out on a registry's tree.
 */
public abstract class UndoAction {
    public abstract void execute(ObjectRegistry registry);
}
