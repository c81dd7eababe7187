package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.SerialContext;
import com.drarovan.ramona.serial.UnknownClassNameException;

import java.io.IOException;

/**
 * Reads documents whose top object is of any type of a schema.
 */
public class Serializer {
    private final TypeSchema schema;

    public Serializer(final TypeSchema schema) {
        this.schema = schema;
    }

    /** Reads the document; the context must be a fresh {@link ReadContext}, which the read completes. */
    public ModelObject deserialize(final DocumentReader reader, final SerialContext context) throws IOException {
        final MetaType type = schema.findType(reader.getClassName());
        if (type == null) {
            throw new UnknownClassNameException(reader.getClassName());
        }
        final ModelObject object = type.readObject(reader, (ReadContext) context, new ObjectReader());
        ((ReadContext) context).setComplete();
        return object;
    }
}
