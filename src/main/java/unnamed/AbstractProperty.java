/*
 * Base descriptor for a model property: it keeps the nullable flag given at construction and
 * supplies default answers (not computed, not an identity, not per display, always valid). Value
 * access, copying, reading and the value body of writing are left to subclasses. Writing goes
 * through writeProperty, which frames the field under its serialized name and lets writeObject
 * fill it in. getBinding and clearValue both obtain their binding from getPropertyBinding, which
 * builds a new PropertyBinding on every call.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.DocumentGenerator;
import com.drarovan.base.serial.DocumentParser;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.TokenType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.CopyListener;
import com.drarovan.ramona.core.CopyPolicy;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyBinding;
import com.drarovan.ramona.expression.EvaluationContext;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnknownEnumValueException;
import com.drarovan.ramona.serial.WriteAssistant;
import com.drarovan.ramona.serial.WriteContext;

import java.io.IOException;

public abstract class AbstractProperty extends MemberDescriptor implements PropertyDefinition {
    /**
     * Fixed at construction. isNotNullable is derived from isNullable, so a subclass that
     * overrides isNullable changes both answers.
     */
    private final boolean nullable;

    protected AbstractProperty(final String name, final int flags, final boolean nullable) {
        super(name, flags);
        this.nullable = nullable;
    }

    /**
     * The evaluation context is ignored here, so the result always equals getValueKind;
     * ToOneRelationship overrides this to resolve the type against the context.
     */
    public ValueKind getDefaultType(final EvaluationContext context) {
        return getValueKind();
    }

    public abstract Object getValue(ModelObject obj);

    /**
     * No binding is cached. getBinding and clearValue both come through here, so overriding this
     * method changes what they use.
     */
    public PropertyBinding getPropertyBinding(ModelObject obj) {
        return new PropertyBinding(obj, this);
    }

    public boolean isNullable() {
        return nullable;
    }

    @Override
    public boolean isComputed() {
        return false;
    }

    public boolean isNotNullable() {
        return !isNullable();
    }

    public boolean isIdentityProperty() {
        return false;
    }

    /**
     * Precondition, checked only when Java assertions are enabled: the property must report itself
     * as an identity property. The base isIdentityProperty answers false, so a subclass must
     * override it before this may be asked.
     */
    public boolean hasNoIdentity() {
        assert Assertions.check(isIdentityProperty());
        return false;
    }

    public boolean isPerDisplay() {
        return false;
    }

    public abstract void setValue(ModelObject modelObject, Object value);

    public abstract void updateValue(ModelObject modelObject, Object value);

    public abstract boolean isNotRequired();

    public abstract boolean isRequired();

    public abstract boolean isEmpty(ModelObject obj);

    /**
     * Fills targetParent with this property's value taken from object under the given policy;
     * listener and followContext are passed on to the subclass unchanged.
     */
    protected abstract void copyValue(ModelObject targetParent, ModelObject object,
                                  CopyPolicy policy, CopyListener listener, ModelObject followContext);

    /**
     * nextToken names the kind of value the parser is about to deliver, so a subclass can choose
     * its reading path from it. PerDisplayRelationship, for example, accepts either a
     * string-to-object map or a single object.
     */
    protected abstract void readValue(DocumentParser parser, ReadContext context, ObjectReader reader,
                                  TokenType nextToken, ModelObject parent) throws CannotConvertTypeException,
            InvalidDocumentException,
            InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException,
            InvalidItemFoundInObjectListException, ScannerException,
            UnexpectedIdentifierException, UnexpectedTokenException, ValueOutOfRangeException,
            CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException,
            InvalidNumberOfObjectsInOneToManyRelationshipException, NullValueNotAllowedException,
            StringTooLongException, StringTooShortException, UnknownEnumValueException,
            com.drarovan.ramona.serial.ValueOutOfRangeException, IOException;

    public boolean isValid() {
        return true;
    }

    /**
     * beginField and endField bracket exactly what writeObject emits, so subclasses write only the
     * value. A subclass that needs a different field shape overrides this whole method instead, as
     * PerDisplayRelationship does.
     */
    protected void writeProperty(final ModelObject object, final WriteAssistant assistant,
                          final DocumentGenerator generator, final WriteContext context) throws IOException {
        generator.beginField(getSerializedName());
        writeObject(object, assistant, generator, context);
        generator.endField();
    }

    protected abstract void writeObject(ModelObject object, WriteAssistant assistant, DocumentGenerator generator, WriteContext context)
            throws IOException;

    /**
     * Clears through a binding rather than storing a value directly, so the binding's own clear
     * logic applies. The assertions confirm that getPropertyBinding returned a binding tied to
     * this property and to this object.
     */
    public void clearValue(final ModelObject object) {
        final PropertyBinding binding = getPropertyBinding(object);
        assert Assertions.check(binding != null);
        assert Assertions.check(binding.getProperty() == this);
        assert Assertions.check(binding.getOwner() == object);
        binding.clear();
    }

    @Override
    public Binding getBinding(final ModelObject modelObject) {
        return getPropertyBinding(modelObject);
    }
}
