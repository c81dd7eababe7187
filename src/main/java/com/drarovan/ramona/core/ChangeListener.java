package com.drarovan.ramona.core;

/**
 * A model listener that a registry's change notifier and the objects it is attached to notify.
 */
public interface ChangeListener extends ModelListener {
}
