package com.drarovan.ramona.core;

import unnamed.Referenceable;

/**
 * Decides which items a copy takes along; this one takes every item.
 */
public class CopyPolicy extends CopyContext {
    public boolean shouldCopy(final Connection relation, final Referenceable item) {
        return true;
    }
}
