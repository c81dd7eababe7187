/*
 * Provides one shared path with no steps: it formats as the empty string and resolves to the scope
 * it is given. It ends the parent chain that other paths recurse through.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.TransientObject;

/**
 * The path without steps.
 */
public final class EmptyPath extends ModelPath {
    private static final EmptyPath INSTANCE = new EmptyPath();

    private EmptyPath() {
        // This path has no parent, so the format and resolve overrides below stop the recursion
        // without reading it.
        super(null);
    }

    public static EmptyPath get() {
        return INSTANCE;
    }

    @Override
    protected String step() {
        return "";
    }

    @Override
    protected TransientObject resolveStep(final ModelObject object) {
        return object;
    }

    @Override
    public String format(final boolean validate) {
        return "";
    }

    @Override
    public TransientObject resolve(final ModelObject scope) {
        return scope;
    }
}
