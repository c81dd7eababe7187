/*
 * Reads a short-array attribute value from a document. A null tag stores a null array; otherwise
 * the document's list of numbers is narrowed item by item to shorts, and the array is stored on
 * the object without checks.
 */
package unnamed;

import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.ValueTag;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.ExternalReferenceResolver;
import com.drarovan.ramona.serial.ObjectTable;

import java.io.IOException;
import java.util.List;

/**
 * An attribute holding a short array for each object.
 */
public abstract class ShortArrayAttribute extends ValueBase {
    protected ShortArrayAttribute(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }

    /** See {@link #setValueUnchecked(ModelObject, Object)}. */
    public void writeValue(final ModelObject obj, final Object value) {
        setValueUnchecked(obj, value);
    }

    /** A document holds the array as a list of its numbers. */
    @Override
    protected void readValue(final DocumentReader in, final ExternalReferenceResolver resolver,
            final ObjectTable objectsById, final ValueTag lengthTag, final ModelObject displayObject)
            throws IOException {
        short[] values = null;
        if (lengthTag != ValueTag.NULL_OBJECT) {
            // Each list entry must be a Number, or the cast throws ClassCastException.
            final List items = (List) in.readValue();
            values = new short[items.size()];
            for (int i = 0; i < values.length; i++) {
                // Narrowing keeps only the low 16 bits, so 70000 becomes 4464 and 32768 becomes
                // -32768.
                values[i] = ((Number) items.get(i)).shortValue();
            }
        }
        setValueUnchecked(displayObject, values);
    }
}
