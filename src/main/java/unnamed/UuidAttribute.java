/*
 * Abstract attribute for UUID values. Reading, writing and copying go through setValue and
 * getRawValue, which subclasses supply; the constructor's default value drives hasValue and
 * matches. Direct edits through setUuid or setValueUnchecked always throw.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.SerialDecoder;
import com.drarovan.base.serial.SerialInput;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.CopyContext;
import com.drarovan.ramona.core.CopyMapping;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectValue;
import com.drarovan.ramona.core.OwnedObjectValue;
import com.drarovan.ramona.core.TypedObjectValue;
import com.drarovan.ramona.core.UuidAttributeValue;
import com.drarovan.ramona.serial.ObjectEncoder;
import com.drarovan.ramona.serial.ObjectResolver;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.WriteContext;
import com.drarovan.ramona.undo.UndoableChange;
import com.drarovan.ramona.undo.UuidChange;

import java.io.IOException;
import java.util.UUID;

/**
 * Attribute that can contain a java.util.UUID value.
 */
public abstract class UuidAttribute
    extends ValueBase
    implements ValueAttribute
{
    /**
     * The default may be null, in which case hasValue is false.
     */
    protected UuidAttribute(String name, int id, boolean userDefined, UUID defaultValue)
    {
        super(name, id, userDefined);
        uuid = defaultValue;
    }

    /**
     * Changing the value of this attribute for <code>o</code> is not supported.
     */
    public void setUuid(ModelObject o, UUID value)
    {
        // Asserts the attribute is not mutable before throwing.
        assert Check.that(!isMutable());

        throw new UnsupportedOperationException(
            "The value of the " + getName() + " attribute cannot be changed");
    }

    /**
     * Sets the value of this attribute for <code>o</code> to <code>value</code>
     */
    public abstract void setValue(ModelObject o, UUID value);

    /**
     * Returns the kind of values this attribute contains.
     */
    @Override
    public ValueKind getKind()
    {
        return ValueKind.UUID;
    }
    
    @Override
    public ValueType getType() {
        return getKind();
    }

    public abstract UuidAttributeValue createValue(ModelObject o);

    public UuidChange createUndoChange(String signalName, UUID oldValue, UUID newValue)
    {
        return new UuidChange(signalName, oldValue, newValue);
    }

    @Override
    public UndoableChange newAction(String signalName, Object newValue, Object oldValue)
    {
        // The arguments arrive as new then old and are passed as old then new.
        return createUndoChange(signalName, (UUID) oldValue, (UUID) newValue);
    }

    @Override
    protected void copyValue(
        ModelObject target,
        ModelObject source,
        CopyContext context,
        CopyMapping mapping,
        ModelObject owner)
    {
        // The source value is set on the target as is; context, mapping and owner are not used.
        setValue(target, (UUID) getRawValue(source));
    }

    @Override
    protected void readValue(
        SerialInput input,
        ReadContext context,
        ObjectResolver resolver,
        SerialDecoder decoder,
        ModelObject to)
        throws
        CannotConvertTypeException,
        InvalidDocumentException,
        InvalidUUIDException,
        InvalidCharInStringException,
        UnknownStringEncodingException,
        ScannerException,
        UnexpectedTokenException,
        IOException
    {
        // The decoded UUID is stored through the subclass's setValue, not setUuid.
        setValue(
            to,
            decoder.readUuid(input));
    }

    @Override
    protected void writeValue(ModelObject from, ObjectEncoder encoder, SerialOutput output, WriteContext context)
        throws IOException
    {
        // Writes the raw value as a UUID.
        output.writeUuid((UUID) getRawValue(from));
    }

    @Override
    public boolean hasValue()
    {
        return uuid != null;
    }

    @Override
    public boolean matches(ModelObject object)
    {
        // Requires a default; a null raw value gives false, since equals is called on the default.
        assert Check.that(hasValue());

        UUID value = (UUID) getRawValue(object);

        return uuid.equals(value);
    }

    @Override
    public OwnedObjectValue getOwnedValue(ModelObject owner)
    {
        return createValue(owner);
    }

    @Override
    public void setValueUnchecked(ModelObject o, Object value)
    {
        // Goes through setUuid, so it always throws.
        setUuid(o, (UUID) value);
    }

    @Override
    public TypedObjectValue asType(ModelObject o)
    {
        return createValue(o);
    }

    @Override
    public ObjectValue asValue(ModelObject o)
    {
        return createValue(o);
    }

    /**
     * The default from the constructor, used only by hasValue and matches.
     */
    private final UUID uuid;
}
