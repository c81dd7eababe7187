package unnamed;

import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.ValueTag;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StringValueHolder;
import com.drarovan.ramona.serial.ExternalReferenceResolver;
import com.drarovan.ramona.serial.ObjectTable;

import java.io.IOException;

/**
 * A string attribute whose value a subclass reads from the object.
 */
public abstract class StringAttribute extends StringProperty {
    public StringAttribute(final String name, final int id, final boolean isDerived, final String fixedValue,
            final String label, final int minLength, final int maxLength) {
        super(name, id, isDerived, fixedValue, label, minLength, maxLength);
    }

    public abstract String getString(ModelObject object);

    @Override
    public Object getValue(final ModelObject object) {
        return getString(object);
    }

    /** A null in the document reaches the object as null; other strings are read with their bounds. */
    @Override
    protected void readValue(final DocumentReader in, final ExternalReferenceResolver resolver,
            final ObjectTable objectsById, final ValueTag lengthTag, final ModelObject displayObject)
            throws IOException {
        if (lengthTag == ValueTag.NULL_OBJECT) {
            setString(displayObject, null);
        } else {
            super.readValue(in, resolver, objectsById, lengthTag, displayObject);
        }
    }

    /** The view of the attribute on the object. */
    public StringValueHolder getAttributeHolder(final ModelObject object) {
        return new StringValueHolder(object, this);
    }

    @Override
    public Binding getBinding(final ModelObject object) {
        return getAttributeHolder(object);
    }

    /** Lets the listener hear of the value's changes on the object; observable attributes override this. */
    public void subscribe(final ModelObject object, final ValueListener listener) {
        throw new UnsupportedOperationException(getName() + " is not observable");
    }

    public void unsubscribe(final ModelObject object, final ValueListener listener) {
        throw new UnsupportedOperationException(getName() + " is not observable");
    }
}
