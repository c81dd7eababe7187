package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import java.io.IOException;

import unnamed.AbstractProperty;

/**
 * One read of a document: the display it reads, the objects outside it that it refers to by their
 * path from an external root, and whether it is complete.
 */
public class ReadContext extends SerialContext implements ExternalReferenceResolver {
    private final String displayName;
    private final ModelObject external;
    private boolean complete;

    public ReadContext() {
        this(null, null);
    }

    public ReadContext(final String displayName, final ModelObject external) {
        super(false);
        this.displayName = displayName;
        this.external = external;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public ModelObject resolve(final AbstractProperty property, final String key) throws IOException {
        return (ModelObject) external.resolvePath(key);
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete() {
        complete = true;
    }
}
