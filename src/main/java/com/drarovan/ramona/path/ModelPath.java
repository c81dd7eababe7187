package com.drarovan.ramona.path;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.TransientObject;
import com.drarovan.ramona.path.scanner.ModelPathException;

/**
 * A path from one object to another: steps separated by "/", each the name of a relation, with
 * "#" and the index of the item for a to-many relation, or ".." for the parent. The empty path
 * leads to the object it starts from.
 */
public abstract class ModelPath {
    /** The path this one adds a step to, or null for the empty path. */
    private final ModelPath parent;

    protected ModelPath(final ModelPath parent) {
        this.parent = parent;
    }

    /** This path's last step as text. */
    protected abstract String step();

    /** Where the last step leads from the object the path before it leads to, or null. */
    protected abstract TransientObject resolveStep(ModelObject object) throws ModelPathException;

    /** The path as text; with validate, it is parsed back to check that it can be. */
    public String format(final boolean validate) {
        final String before = parent.format(false);
        final String text = before.isEmpty() ? step() : before + '/' + step();
        if (validate) {
            try {
                ModelPathParser.parse(text);
            } catch (final ModelPathException e) {
                throw new IllegalStateException(e);
            }
        }
        return text;
    }

    /** The object the path leads to from the scope, or null where an object on the way is missing. */
    public TransientObject resolve(final ModelObject scope) throws ModelPathException {
        final TransientObject from = parent.resolve(scope);
        if (from == null) {
            return null;
        }
        if (!(from instanceof ModelObject)) {
            throw new ModelPathException("No step can follow " + parent.format(false));
        }
        return resolveStep((ModelObject) from);
    }
}
