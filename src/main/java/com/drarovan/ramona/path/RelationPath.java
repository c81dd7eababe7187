/*
 * Resolves one path step by following a named relation of an object's meta type to that relation's
 * first item, or to null when the relation is empty. The step's text is the relation name.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.TransientObject;
import com.drarovan.ramona.path.scanner.ModelPathException;

import java.util.List;

import unnamed.ObjectReference;

/**
 * A path that ends with a step to the item of a to-one relation.
 */
public class RelationPath extends ModelPath {
    private final String relation;

    /**
     * Keeps only the reference's name, so both constructors end up in the same state.
     */
    public RelationPath(final ModelPath parent, final ObjectReference relation) {
        this(parent, relation.getName());
    }

    public RelationPath(final ModelPath parent, final String relation) {
        super(parent);
        this.relation = relation;
    }

    @Override
    protected String step() {
        return relation;
    }

    /** The items of the relation of the object. */
    protected List items(final ModelObject object) throws ModelPathException {
        final ObjectReference reference = object.getMetaType().getRelation(relation);
        // A name that the meta type does not know fails here rather than resolving to null.
        if (reference == null) {
            throw new ModelPathException(object.getMetaType().getName() + " has no relation " + relation);
        }
        return reference.getValues(object, null);
    }

    @Override
    protected TransientObject resolveStep(final ModelObject object) throws ModelPathException {
        final List items = items(object);
        return items.isEmpty() ? null : (TransientObject) items.get(0);
    }
}
