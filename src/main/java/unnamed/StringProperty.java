/*
 * An abstract property whose value on each model object is a string, with inclusive length bounds
 * and an optional fixed value. Reading decodes the string, rejects it if its length is outside the
 * bounds, and then stores it through the subclass's setString. Deriving copies the source value
 * without checking bounds, and clearValue asserts that the value left after a reset still meets
 * them. matches compares an object's value with the fixed value, and generic setValue calls are
 * routed to a method that always throws.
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
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.undo.PropertyChangeAction;
import com.drarovan.ramona.undo.StringChangeAction;

import java.io.IOException;

public abstract class StringProperty extends ValueBase implements StringValued
{
    /**
     * A null fixedValue means the property has no fixed value, so hasValue returns false. The
     * label is stored but is not used by any method shown.
     */
    public StringProperty(String name, int flags, boolean isDerived, String fixedValue, String label,
        int minLength, int maxLength)
    {
        super(name, flags, isDerived);
        this.fixedValue = fixedValue;
        this.label = label;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    /**
     * The source value is copied even when null, and no length bounds are applied on this path.
     */
    @Override
    protected void resolveValue(ModelObject obj, ModelObject source, DeriveContext deriveContext,
        DerivedObjectMap scope, ModelObject ring)
    {
        String value = (String)getValue(source);
        setString(obj, value);
    }

    @Override
    protected void readValue(DocumentReader in, ExternalReferenceResolver resolver, ObjectTable objectsById,
        ValueTag lengthTag, ModelObject display_object)
        throws CannotConvertTypeException, InvalidDocumentException, InvalidCharInStringException,
            UnknownStringEncodingException, ScannerException, UnexpectedTokenException,
            StringTooLongException, StringTooShortException, IOException
    {
        // Both bounds are inclusive: with minLength 2 and maxLength 5, "a" raises
        // StringTooShortException, "abcdef" raises StringTooLongException, and "abc" is stored.
        String string = lengthTag.readString(in);
        int len = string.length();
        if (len < minLength) {
            throw new StringTooShortException(this, string);
        }
        else if (len > maxLength) {
            throw new StringTooLongException(this, string);
        }
        setString(display_object, string);
    }

    @Override
    protected void writeValue(ModelObject obj, SerializationSession changeSet, DocumentWriter out,
        SerializationContext context)
        throws IOException
    {
        out.write((String)getValue(obj));
    }

    public abstract void setString(ModelObject obj, String string);

    /**
     * Asserts that the property is visible and then always throws; setValue routes here.
     */
    public void rejectSetString(ModelObject obj, String string)
    {
        assert check(!isHidden());
        throw new UnsupportedOperationException("The value of the " + getName() + " attribute cannot be changed");
    }

    /**
     * The same refusal, reached from setValueUnchecked.
     */
    public void rejectUpdateString(ModelObject obj, String string)
    {
        assert check(!isHidden());
        throw new UnsupportedOperationException("The value of the " + getName() + " attribute cannot be changed");
    }

    public StringChangeAction newStringAction(String group, String newVal,
        String oldVal)
    {
        return new StringChangeAction(group, newVal, oldVal);
    }

    /**
     * The untyped values are cast to String before building the string undo action; values of any
     * other type fail with ClassCastException.
     */
    @Override
    public PropertyChangeAction newAction(String group, Object newVal, Object oldVal)
    {
        return newStringAction(group, (String)newVal, (String)oldVal);
    }

    /**
     * After a reset, the value must be non-null and within the inclusive length bounds; only
     * assertions check this.
     */
    @Override
    public void clearValue(ModelObject obj)
    {
        super.clearValue(obj);
        String value = (String)getValue(obj);
        assert check(value != null);
        assert check(value.length() >= minLength);
        assert check(value.length() <= maxLength);
    }

    @Override
    public ValueKind getKind()
    {
        return ValueKind.STRING;
    }

    /**
     * Callers must call this only when a fixed value exists. Because fixedValue.equals is used, a
     * null value on the object gives false rather than an exception.
     */
    @Override
    public boolean matches(ModelObject obj)
    {
        assert check(hasValue());
        String value = (String)getValue(obj);
        return fixedValue.equals(value);
    }

    @Override
    public boolean hasValue()
    {
        return fixedValue != null;
    }

    @Override
    public void setValue(ModelObject obj, Object newValue)
    {
        rejectSetString(obj, (String)newValue);
    }

    @Override
    public ValueType getDataType()
    {
        return getKind();
    }

    public int getMinLength()
    {
        return minLength;
    }

    public int getMaxLength()
    {
        return maxLength;
    }

    @Override
    public void setValueUnchecked(ModelObject obj, Object newValue)
    {
        rejectUpdateString(obj, (String)newValue);
    }

    /**
     * These are set once in the constructor. The two lengths give the inclusive range enforced
     * when reading.
     */
    private final String fixedValue;
    private final int minLength;
    private final int maxLength;
    private final String label;
}
