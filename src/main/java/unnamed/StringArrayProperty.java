/*
 * An abstract property whose value on each model object is an array of strings. Deriving copies
 * the source object's array into the target, reading decodes an array using the value tag and
 * stores it, and writing emits the object's current array. Stores go through the subclass's
 * setStrings, while the generic setValue and setValueUnchecked entry points are routed to methods
 * that always throw. The property has no fixed value, so hasValue and matches both report false.
 */
package unnamed;

import static unnamed.Assert.check;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.ValueTag;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.DeriveContext;
import com.drarovan.ramona.core.DerivedObjectMap;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.ExternalReferenceResolver;
import com.drarovan.ramona.serial.ObjectTable;
import com.drarovan.ramona.serial.SerializationContext;
import com.drarovan.ramona.serial.SerializationSession;
import com.drarovan.ramona.undo.PropertyChangeAction;
import com.drarovan.ramona.undo.StringArrayChangeAction;

import java.io.IOException;

public abstract class StringArrayProperty extends ValueBase implements Persistable
{
    protected StringArrayProperty(String name, int flags, boolean isDerived)
    {
        super(name, flags, isDerived);
    }

    /**
     * A null array on the source leaves the derived object untouched rather than storing null.
     */
    @Override
    protected void resolveValue(ModelObject obj, ModelObject source, DeriveContext deriveContext,
        DerivedObjectMap scope, ModelObject ring)
    {
        String[] value = (String[])getValue(source);
        if (value != null) {
            setStrings(obj, value);
        }
    }

    /**
     * The array is decoded according to lengthTag and stored on display_object with no length or
     * content checks.
     */
    @Override
    protected void readValue(DocumentReader in, ExternalReferenceResolver resolver, ObjectTable objectsById,
        ValueTag lengthTag, ModelObject display_object)
        throws CannotConvertTypeException, InvalidDocumentException, InvalidCharInStringException,
            UnknownStringEncodingException, ScannerException, UnexpectedTokenException, IOException
    {
        String[] strings = lengthTag.readStringArray(in);
        setStrings(display_object, strings);
    }

    @Override
    protected void writeValue(ModelObject obj, SerializationSession changeSet, DocumentWriter out,
        SerializationContext context)
        throws IOException
    {
        // The stored value is cast to String[], so any other stored type raises ClassCastException
        // here.
        out.write((String[])getValue(obj));
    }

    public abstract void setStrings(ModelObject obj, String[] strings);

    /**
     * Asserts that the property is visible, then always throws; setValue routes here, so generic
     * sets are refused.
     */
    public void rejectSetStrings(ModelObject obj, String[] strings)
    {
        assert check(!isHidden());
        throw new UnsupportedOperationException("The value of the " + getName() + " attribute cannot be changed");
    }

    /**
     * Same refusal as rejectSetStrings, reached from setValueUnchecked.
     */
    public void rejectUpdateStrings(ModelObject obj, String[] strings)
    {
        assert check(!isHidden());
        throw new UnsupportedOperationException("The value of the " + getName() + " attribute cannot be changed");
    }

    public StringArrayChangeAction newStringsAction(String group,
        String[] newVal, String[] oldVal)
    {
        return new StringArrayChangeAction(group, newVal, oldVal);
    }

    /**
     * The untyped values are cast to String[] before building the array-specific undo action, so
     * values of another type fail with ClassCastException.
     */
    @Override
    public PropertyChangeAction newAction(String group, Object newVal, Object oldVal)
    {
        return newStringsAction(group, (String[])newVal, (String[])oldVal);
    }

    /**
     * With no fixed value to compare against, no object matches.
     */
    @Override
    public boolean matches(ModelObject obj)
    {
        return false;
    }

    @Override
    public ValueKind getKind()
    {
        return ValueKind.STRING_ARRAY;
    }

    @Override
    public boolean hasValue()
    {
        return false;
    }

    @Override
    public void setValue(ModelObject obj, Object newValue)
    {
        rejectSetStrings(obj, (String[])newValue);
    }

    /**
     * The data type is the value kind, STRING_ARRAY.
     */
    @Override
    public ValueType getDataType()
    {
        return getKind();
    }

    @Override
    public void setValueUnchecked(ModelObject obj, Object newValue)
    {
        rejectUpdateStrings(obj, (String[])newValue);
    }
}
