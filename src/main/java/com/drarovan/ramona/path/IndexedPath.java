/*
 * Adds a step that takes the item at a fixed index of a named relation. The step is written as the
 * relation step followed by '#' and the index; with index 2, for example, the relation step is
 * followed by "#2".
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.TransientObject;
import com.drarovan.ramona.path.scanner.ModelPathException;

import java.util.List;

import unnamed.ObjectReference;

/**
 * A path that ends with a step to the item at an index of a to-many relation.
 */
public class IndexedPath extends RelationPath {
    private final int index;

    public IndexedPath(final ModelPath parent, final ObjectReference relation, final int index) {
        this(parent, relation.getName(), index);
    }

    public IndexedPath(final ModelPath parent, final String relation, final int index) {
        super(parent, relation);
        this.index = index;
    }

    @Override
    protected String step() {
        return super.step() + '#' + index;
    }

    @Override
    protected TransientObject resolveStep(final ModelObject object) throws ModelPathException {
        // An index at or past the end of the list gives null instead of throwing, and resolve
        // treats that null as a missing object.
        final List items = items(object);
        return index < items.size() ? (TransientObject) items.get(index) : null;
    }
}
