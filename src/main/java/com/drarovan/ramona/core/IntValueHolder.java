/*
 * Exposes one int attribute of an owning object as a value node, serving that attribute for every
 * member view the node is asked for.
 */
package com.drarovan.ramona.core;

import unnamed.AbstractProperty;
import unnamed.Definition;
import unnamed.IntAttribute;
import unnamed.Member;
import unnamed.ValueBase;

/**
 * The int value of an attribute of an object.
 */
public class IntValueHolder extends ValueNode {
    private final IntAttribute attribute;

    public IntValueHolder(final ModelObject owner, final IntAttribute attribute) {
        super(owner);
        this.attribute = attribute;
    }

    /**
     * The four getters all return the same attribute, so value base, property, definition and
     * member of this holder always agree.
     */
    @Override
    public ValueBase getValueBase() {
        return attribute;
    }

    @Override
    public AbstractProperty getAbstractProperty() {
        return attribute;
    }

    @Override
    public Definition getDefinition() {
        return attribute;
    }

    @Override
    public Member getMember() {
        return attribute;
    }
}
