package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

/**
 * The write of a document, of all displays or of one.
 */
public class WriteSession extends WriteAssistant {
    private final String displayName;
    private final boolean displayMap;

    public WriteSession(final ModelObject root) {
        this(root, null, true);
    }

    /** A write of the display's items, in a map under its name or bare. */
    public WriteSession(final ModelObject root, final String displayName, final boolean displayMap) {
        super(root);
        this.displayName = displayName;
        this.displayMap = displayMap;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean writesDisplayMap() {
        return displayMap;
    }
}
