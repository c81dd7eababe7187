package unnamed;

import com.drarovan.base.serial.DocumentParser;
import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.ExternalReferenceResolver;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.ObjectTable;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassNameException;

import java.io.IOException;

/**
 * A named type of a schema: the type of a signal, a value or, as a {@link MetaType}, of model
 * objects.
 */
public abstract class SignalType extends ValueType implements SignalDescriptor {
    private final String name;
    private TypeSchema schema;
    private int typeId;

    protected SignalType(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /** The id the schema gave this type. */
    public int getTypeId() {
        return typeId;
    }

    public boolean isAbstract() {
        return false;
    }

    public TypeSchema getSchema() {
        return schema;
    }

    void addedTo(final TypeSchema schema, final int typeId) {
        this.schema = schema;
        this.typeId = typeId;
    }

    /** The type this one extends, or null. */
    public SignalType getSuperType() {
        return null;
    }

    public boolean isSubtypeOf(final SignalType type) {
        for (SignalType it = this; it != null; it = it.getSuperType()) {
            if (it == type) {
                return true;
            }
        }
        return false;
    }

    /** See {@link #readObject(DocumentReader, ExternalReferenceResolver, ObjectTable)}. */
    public ModelObject read(final DocumentParser parser, final ReadContext context, final ObjectReader reader)
            throws IOException {
        return readObject(parser, context, reader);
    }

    /**
     * Reads the object that comes next, of the type of this type's schema that the document names,
     * which must be this type or derive from it, and enters it in the table under its document id.
     * A reference by path from an object read before waits in the context for the end of the read.
     */
    public ModelObject readObject(final DocumentReader in, final ExternalReferenceResolver resolver,
            final ObjectTable objectsById) throws IOException {
        final String className = in.beginObject();
        final MetaType type = getSchema().findType(className);
        if (type == null) {
            throw new UnknownClassNameException(className);
        }
        if (!type.isSubtypeOf(this)) {
            throw new UnexpectedObjectTypeException(this, type);
        }
        final ModelObject object = type.createObject();
        objectsById.put(in.readObjectHeaderId(), object);
        final ReadContext context = (ReadContext) resolver;
        object.beforeRead(context);
        while (!in.isObjectEnd()) {
            final String field = in.readKey();
            final AbstractProperty property = type.getProperty(field);
            if (property == null) {
                throw new InvalidPropertyIdentifierException(className + "." + field);
            }
            final DocumentParser pending = in.skipPathReference();
            if (pending != null) {
                context.addPendingReference(() -> property.readValue(pending, context, (ObjectReader) objectsById,
                        pending.readTag(), object));
            } else {
                property.readValue((DocumentParser) in, context, (ObjectReader) objectsById, in.readTag(), object);
            }
        }
        in.endObject();
        object.afterRead(context);
        return object;
    }
}
