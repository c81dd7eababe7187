package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.Connection;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

/**
 * One write of objects, started from the root object.
 */
public abstract class SerializationSession {
    private final ModelObject root;

    protected SerializationSession(final ModelObject root) {
        this.root = root;
    }

    public ModelObject getRoot() {
        return root;
    }

    /** The path from scope to the target, or null when the target is not scope or below it. */
    public String getRelativePath(final ModelObject target, final ModelObject scope) {
        if (target == scope) {
            return "";
        }
        return target.isDescendantOf(scope) ? target.getPathFrom(scope).format(false) : null;
    }

    /** Whether the connection holds the value. */
    public boolean contains(final Connection connection, final ModelNode value) {
        return connection.indexOf(value) >= 0;
    }
}
