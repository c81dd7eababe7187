package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The objects read so far, by their id in the document.
 */
public abstract class ObjectTable {
    private final Map<Integer, ModelObject> objects = new HashMap<>();

    public ModelObject get(final int id) {
        return objects.get(id);
    }

    public void put(final int id, final ModelObject object) {
        objects.put(id, object);
    }
}
