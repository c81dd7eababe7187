package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractProperty;

/**
 * One read of a document: the display it reads, the objects outside it that it refers to by their
 * path from an external root, the references by path that wait for the end of the document, and
 * whether it is complete.
 */
public class ReadContext extends SerialContext implements ExternalReferenceResolver {
    /** A reference by path, resolved once the whole document has been read. */
    public interface PendingReference {
        void resolve() throws IOException;
    }

    private final String displayName;
    private final ModelObject external;
    private final List<PendingReference> pending = new ArrayList<>();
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

    public void addPendingReference(final PendingReference reference) {
        pending.add(reference);
    }

    /** Resolves the pending references; the read is then complete. */
    public void setComplete() throws IOException {
        for (final PendingReference reference : pending) {
            reference.resolve();
        }
        complete = true;
    }
}
