package com.drarovan.ramona.core;

/**
 * Lets change listeners hear of every change in a registry's tree.
 */
public class ChangeNotifier {
    private final ModelObject root;

    ChangeNotifier(final ModelObject root) {
        this.root = root;
    }

    public void addChangeListener(final ChangeListener listener) {
        root.addListener(listener);
    }

    public void removeChangeListener(final ChangeListener listener) {
        root.removeListener(listener);
    }
}
