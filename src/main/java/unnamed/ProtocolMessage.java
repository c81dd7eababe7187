package unnamed;

import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.ramona.core.ModelObject;

import java.io.IOException;

/**
 * A message for the peer of a protocol, written as a map of its name ("message") and the list of
 * its values ("values"). A model object among the values is written as a reference to its id in
 * the registry, an array as a list.
 */
public class ProtocolMessage {
    private final String name;
    private final Object[] values;

    public ProtocolMessage(final String name, final Object... values) {
        this.name = name;
        this.values = values;
    }

    public void writeTo(final DocumentWriter out) throws IOException {
        out.beginMap();
        out.writeKey("message");
        out.write(name);
        out.writeKey("values");
        writeList(out, values);
        out.endMap();
    }

    private static void writeList(final DocumentWriter out, final Object[] values) throws IOException {
        out.beginList();
        for (final Object value : values) {
            if (value instanceof ModelObject) {
                out.writeReference(((ModelObject) value).getObjectId());
            } else if (value instanceof Object[]) {
                writeList(out, (Object[]) value);
            } else {
                out.writeValue(value);
            }
        }
        out.endList();
    }
}
