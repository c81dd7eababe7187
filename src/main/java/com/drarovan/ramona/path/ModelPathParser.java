/*
 * Builds a path from slash-separated text, one step object per segment, each wrapping the path
 * read so far. The step read last is the outer object that is returned. Empty text gives the empty
 * path.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.path.scanner.ModelPathException;

/**
 * Reads the text of a {@link ModelPath}.
 */
public final class ModelPathParser {
    private ModelPathParser() {
    }

    public static ModelPath parse(final String text) throws ModelPathException {
        ModelPath path = EmptyPath.get();
        if (text.isEmpty()) {
            return path;
        }
        // The limit -1 keeps trailing empty segments, so "a/" fails as an empty step instead of
        // reading as "a".
        for (final String step : text.split("/", -1)) {
            final int hash = step.indexOf('#');
            final String name = hash < 0 ? step : step.substring(0, hash);
            if (name.isEmpty()) {
                throw new ModelPathException("Empty step in " + text);
            }
            if (step.equals("..")) {
                path = new ParentPath(path);
            } else if (hash < 0) {
                path = new RelationPath(path, name);
            } else {
                try {
                    // "a#" or "a#x" makes parseInt fail, which is reported as a bad index for that
                    // step.
                    path = new IndexedPath(path, name, Integer.parseInt(step.substring(hash + 1)));
                } catch (final NumberFormatException e) {
                    throw new ModelPathException("Bad index in " + step);
                }
            }
        }
        return path;
    }
}
