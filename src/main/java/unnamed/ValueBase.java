package unnamed;

import com.drarovan.base.serial.DocumentGenerator;
import com.drarovan.base.serial.DocumentParser;
import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.SerialDecoder;
import com.drarovan.base.serial.SerialInput;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.TokenType;
import com.drarovan.base.serial.ValueTag;
import com.drarovan.ramona.core.CopyContext;
import com.drarovan.ramona.core.CopyListener;
import com.drarovan.ramona.core.CopyMapping;
import com.drarovan.ramona.core.CopyPolicy;
import com.drarovan.ramona.core.DeriveContext;
import com.drarovan.ramona.core.DerivedObjectMap;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectValue;
import com.drarovan.ramona.serial.ExternalReferenceResolver;
import com.drarovan.ramona.serial.ObjectEncoder;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.ObjectResolver;
import com.drarovan.ramona.serial.ObjectTable;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.SerializationContext;
import com.drarovan.ramona.serial.SerializationSession;
import com.drarovan.ramona.serial.WriteAssistant;
import com.drarovan.ramona.serial.WriteContext;
import com.drarovan.ramona.undo.AttributeChange;

import java.io.IOException;

/**
 * An attribute: a property holding a plain value for each object.
 *
 * <p>Copying, reading and writing a value each have two hooks with the same arguments under
 * different types: {@code copyValue}/{@code readValue}/{@code writeValue} with the serial types
 * (CopyContext, SerialInput, SerialOutput, ...), which the property's own hooks call, and
 * {@code resolveValue}/{@code readValue}/{@code writeValue} with the general types (DeriveContext,
 * DocumentReader, DocumentWriter, ...), which the former call. An attribute overrides either; the
 * general ones copy, read and write the plain value.
 */
public abstract class ValueBase extends AbstractProperty {
    protected ValueBase(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }

    /** The value the object holds. */
    public Object get(final ModelObject obj) {
        return getValue(obj);
    }

    /** See {@link #getValue(ModelObject)}. */
    public Object getRawValue(final ModelObject obj) {
        return getValue(obj);
    }

    public abstract ValueKind getKind();

    /** See {@link #getKind()}. */
    public ValueType getDataType() {
        return getKind();
    }

    /** See {@link #getKind()}. */
    public ValueType getType() {
        return getKind();
    }

    @Override
    public ValueKind getValueKind() {
        return getKind();
    }

    @Override
    public ValueType getValueType() {
        return getDataType();
    }

    /** Whether the attribute has a fixed value that {@link #matches(ModelObject)} compares with. */
    public boolean hasValue() {
        return false;
    }

    public boolean matches(final ModelObject obj) {
        return false;
    }

    /** Stores the value without notifying. */
    public abstract void setValueUnchecked(ModelObject obj, Object value);

    /** Sets the value; see {@link #setValueUnchecked(ModelObject, Object)}. */
    @Override
    public void setValue(final ModelObject obj, final Object value) {
        setValueUnchecked(obj, value);
    }

    @Override
    public void updateValue(final ModelObject obj, final Object value) {
        setValueUnchecked(obj, value);
    }

    @Override
    public boolean isRequired() {
        return isNotNullable();
    }

    @Override
    public boolean isNotRequired() {
        return isNullable();
    }

    @Override
    public boolean isEmpty(final ModelObject obj) {
        return getValue(obj) == null;
    }

    /** The undo record of a change of this attribute under the name: to the value from the other value. */
    public abstract AttributeChange newAction(String name, Object value, Object otherValue);

    /** See {@link #newAction(String, Object, Object)}. */
    public AttributeChange createChange(final String key, final Object oldValue, final Object value) {
        return newAction(key, value, oldValue);
    }

    /** Whether successive changes of the attribute in one undo step merge into one. */
    public boolean isMergeable() {
        return true;
    }

    /** See {@link #getPropertyBinding(ModelObject)}. */
    public ObjectValue getOwnedValue(final ModelObject owner) {
        return getPropertyBinding(owner);
    }

    /** See {@link #getPropertyBinding(ModelObject)}. */
    public ObjectValue asValue(final ModelObject obj) {
        return getPropertyBinding(obj);
    }

    @Override
    protected void copyValue(final ModelObject target, final ModelObject source, final CopyPolicy policy,
            final CopyListener listener, final ModelObject followContext) {
        copyValue(target, source, (CopyContext) policy, (CopyMapping) listener, followContext);
    }

    protected void copyValue(final ModelObject target, final ModelObject source, final CopyContext context,
            final CopyMapping mapping, final ModelObject owner) {
        resolveValue(target, source, context, mapping, owner);
    }

    protected void resolveValue(final ModelObject obj, final ModelObject source, final DeriveContext deriveContext,
            final DerivedObjectMap scope, final ModelObject ring) {
        setValueUnchecked(obj, getRawValue(source));
    }

    @Override
    protected void readValue(final DocumentParser parser, final ReadContext context, final ObjectReader reader,
            final TokenType nextToken, final ModelObject parent) throws IOException {
        readValue((SerialInput) parser, context, (ObjectResolver) reader, (SerialDecoder) nextToken, parent);
    }

    protected void readValue(final SerialInput input, final ReadContext context, final ObjectResolver resolver,
            final SerialDecoder decoder, final ModelObject to) throws IOException {
        readValue((DocumentReader) input, (ExternalReferenceResolver) context, (ObjectTable) resolver,
                (ValueTag) decoder, to);
    }

    protected void readValue(final DocumentReader in, final ExternalReferenceResolver resolver,
            final ObjectTable objectsById, final ValueTag lengthTag, final ModelObject displayObject)
            throws IOException {
        setValueUnchecked(displayObject, lengthTag == ValueTag.NULL_OBJECT ? null : in.readValue());
    }

    @Override
    protected void writeObject(final ModelObject object, final WriteAssistant assistant,
            final DocumentGenerator generator, final WriteContext context) throws IOException {
        writeValue(object, (ObjectEncoder) assistant, (SerialOutput) generator, context);
    }

    protected void writeValue(final ModelObject from, final ObjectEncoder encoder, final SerialOutput output,
            final WriteContext context) throws IOException {
        writeValue(from, (SerializationSession) encoder, (DocumentWriter) output, (SerializationContext) context);
    }

    protected void writeValue(final ModelObject obj, final SerializationSession changeSet, final DocumentWriter out,
            final SerializationContext context) throws IOException {
        out.writeValue(getRawValue(obj));
    }
}
