package unnamed;

import com.drarovan.base.serial.DocumentReader;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.ReadContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The types of a model, by name, and all their members. The first type added is the root type,
 * the type of the documents.
 */
public class TypeSchema extends ModelModule {
    private final Map<String, MetaType> types = new LinkedHashMap<>();
    private final List attributes = new ArrayList();
    private UniqueObjectType uniqueObjectType;

    @Override
    public TypeSchema getTypes() {
        return this;
    }

    /** Adds the type and lets it add its members. */
    public void add(final MetaType type) {
        types.put(type.getName(), type);
        type.addedTo(this, types.size());
        type.initialize();
    }

    public MetaType findType(final String name) {
        return types.get(name);
    }

    public MetaType getRootType() {
        return types.values().iterator().next();
    }

    /** The members of all types, in the order they were added. */
    public List getAttributes() {
        return attributes;
    }

    /** The type of unique objects, added on first use. */
    public UniqueObjectType uniqueObjectType() {
        if (uniqueObjectType == null) {
            uniqueObjectType = new UniqueObjectType();
            add(uniqueObjectType);
        }
        return uniqueObjectType;
    }

    /** Whether the type of every relation is a type of this schema. */
    public boolean isConsistent() {
        for (final MetaType type : types.values()) {
            for (final Object relation : type.getRelations()) {
                if (!types.containsValue(((ObjectReference) relation).getType())) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Reads a document: its top object and everything in it. */
    public ModelObject read(final DocumentReader in, final ReadContext context) throws IOException {
        final ModelObject object = getRootType().readObject(in, context, new ObjectReader());
        context.setComplete();
        return object;
    }
}
