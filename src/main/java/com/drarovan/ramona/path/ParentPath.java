package com.drarovan.ramona.path;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.TransientObject;

/**
 * A path that ends with a step to the parent.
 */
public class ParentPath extends ModelPath {
    public ParentPath(final ModelPath parent) {
        super(parent);
    }

    @Override
    protected String step() {
        return "..";
    }

    @Override
    protected TransientObject resolveStep(final ModelObject object) {
        return object.getParent();
    }
}
