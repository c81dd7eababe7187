package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.Connection;
import com.drarovan.ramona.core.ModelObject;

import unnamed.Referenceable;

/**
 * A write of objects, as relations write their items in it: which display it writes, and whether
 * an item is written.
 */
public abstract class WriteAssistant extends ObjectEncoder {
    protected WriteAssistant(final ModelObject root) {
        super(root);
    }

    /** The display whose items per-display relations write, or null for all of them. */
    public String getDisplayName() {
        return null;
    }

    /** Whether the item of one display is written in a map under the display's name. */
    public boolean writesDisplayMap() {
        return true;
    }

    public boolean shouldWrite(final Connection relation, final Referenceable item) {
        return true;
    }
}
