package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import unnamed.AbstractProperty;

/**
 * Which properties a document holds: those its filter accepts.
 */
public class SerialContext {
    public static final SerialContext DEFAULT = new SerialContext(false);

    private final SerialFilter filter;

    /** With excludeDefaults, nullable properties and properties holding their default are left out. */
    public SerialContext(final boolean excludeDefaults) {
        filter = excludeDefaults ? new ExcludeFilter() : new AcceptAllFilter();
    }

    /** Whether the object is written as the value of its parent's relation. */
    public boolean selects(final ModelObject object) {
        return object.getRelation() != null && writes(object.getRelation(), object.getParent());
    }

    /** Whether the property of the object is written. */
    public boolean writes(final AbstractProperty property, final ModelObject object) {
        return property.isSerialized() && filter.accepts(property, object);
    }
}
