package com.drarovan.ramona.core;

import com.drarovan.ramona.serial.SerializationSession;

/**
 * Finds the ancestor through which a copy or a write reaches an object above the one it started
 * from: the parent of that object where it lies below the target.
 */
public final class Ancestry {
    private Ancestry() {
    }

    public static ModelObject resolveAncestor(final ModelObject ref, final ModelObject scope,
            final DeriveContext context) {
        return nextBelow(ref, scope);
    }

    public static ModelObject resolveAncestor(final ModelObject ref, final ModelObject scope,
            final SerializationSession session) {
        return nextBelow(ref, scope);
    }

    private static ModelObject nextBelow(final ModelObject ref, final ModelObject scope) {
        final ModelObject parent = scope.getParent();
        return parent != null && parent.isDescendantOf(ref) ? parent : ref;
    }
}
