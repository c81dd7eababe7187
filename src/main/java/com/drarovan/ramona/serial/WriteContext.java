package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import java.util.IdentityHashMap;
import java.util.Map;

import unnamed.ObjectReference;

/**
 * The settings of writes, and the state of one write: the ids given to the objects written so far,
 * from 1 in the order they are written.
 */
public class WriteContext extends SerialContext implements SerializationContext {
    public static final WriteContext DEFAULT = new WriteContext(false);

    private final boolean excludeDefaults;
    private final Map<ModelObject, Integer> ids = new IdentityHashMap<>();
    private ModelObject scope;

    public WriteContext(final boolean excludeDefaults) {
        super(excludeDefaults);
        this.excludeDefaults = excludeDefaults;
    }

    /** A context with these settings for a write of a document whose top object is scope. */
    public WriteContext begin(final ModelObject scope) {
        final WriteContext context = new WriteContext(excludeDefaults);
        context.scope = scope;
        return context;
    }

    @Override
    public ModelObject getScopeObject() {
        return scope;
    }

    /** Gives the object the next id. */
    public int assignId(final ModelObject object) {
        final int id = ids.size() + 1;
        ids.put(object, id);
        return id;
    }

    @Override
    public int getObjectId(final ModelObject object) {
        return ids.getOrDefault(object, -1);
    }

    @Override
    public boolean isUpToDate(final ObjectReference relation, final ModelObject parent) {
        return getObjectId(parent) != -1;
    }
}
