package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ObjectReference;

/**
 * The state of one write of a document.
 */
public interface SerializationContext {
    /** The top object of the document; weak references below it are written as paths from it. */
    ModelObject getScopeObject();

    /** The id the object has in the document, or -1 while it has not been written. */
    int getObjectId(ModelObject object);

    /** Whether the object that the relation of the parent holds is written with the parent. */
    boolean isUpToDate(ObjectReference relation, ModelObject parent);
}
