/*
 * Shared to-one behaviour: the value kind comes from the target type, and the single slot is
 * reported through indexOf, getChildAt and collectValues. The required flag chooses between
 * policy-checked and unconditional paths when copying and writing, and makes reading reject a
 * missing item. Storing goes through setItem, which also makes a strongly referenced item a child
 * of its owner. getValue returns the item, while setValue and updateValue forward to
 * updateReferenced and setReferenced, which in this class throw UnsupportedOperationException.
 */
package unnamed;

import com.drarovan.base.serial.DocumentGenerator;
import com.drarovan.base.serial.DocumentParser;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.TokenType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.Connection;
import com.drarovan.ramona.core.CopyListener;
import com.drarovan.ramona.core.CopyPolicy;
import com.drarovan.ramona.core.ModelObject;
import unnamed.Referenceable;
import com.drarovan.ramona.expression.EvaluationContext;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.WriteAssistant;
import com.drarovan.ramona.serial.WriteContext;

import java.io.IOException;
import java.util.List;

/**
 * A relationship holding at most one referenced item per model object. Subclasses decide where the
 * item lives through getItem and storeItem; copying, reading and writing here are built
 * only on those two.
 */
public abstract class ToOneRelationship extends ObjectReference {

    /**
     * When true, copying and writing consult the policy or assistant first, reading rejects a null
     * item, and indexOf inspects the stored item.
     */
    private final boolean required;

    public ToOneRelationship(String name, int setting, ReferenceStrength referenceStrength, String modelObjectType, boolean nullable,
                             boolean required) {
        super(name, setting, referenceStrength, modelObjectType, nullable);
        this.required = required;
    }

    @Override
    public Connection getDescriptor(ModelObject modelObject) {
        // A new ToOneConnection is created on each call.
        return new com.drarovan.ramona.core.ToOneConnection(modelObject, this);
    }

    @Override
    public ValueKind getValueKind() {
        return new ValueKind(getType().getTypeId());
    }

    /**
     * Unlike getValueKind, which uses the declared type, this resolves the type against the given
     * evaluation context before taking its id.
     */
    @Override
    public ValueKind getDefaultType(EvaluationContext inView) {
        return new ValueKind(resolveType(inView).getTypeId());
    }


    @Override
    public boolean isOptional() {
        return true;
    }

    @Override
    public int getLength() {
        return 1;
    }

    @Override
    public int getCardinality() {
        return required ? 0 : 1;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    @Override
    public boolean isEmpty(ModelObject modelObject) {
        // Emptiness is defined solely by getItem returning null; no separate flag is kept.
        return getItem(modelObject) == null;
    }

    @Override
    public boolean isNotRequired() {
        return !required;
    }

    public abstract Referenceable getItem(ModelObject modelObject);

    @Override
    public int indexOf(ModelObject modelObject) {
        if (!required) {
            return 1;
        }

        final Referenceable item = getItem(modelObject);
        return (item == null) ? 0 : 1;
    }

    @Override
    public Referenceable getChildAt(ModelObject modelObject, int index) {
        assert Assertions.check(index == 0);
        final Referenceable item = getItem(modelObject);
        assert Assertions.check(item != null);
        return item;
    }

    @Override
    public void collectValues(ModelObject parent, List returnValues, String displayName) {
        assert Assertions.check(parent != null);
        assert Assertions.check(returnValues != null);

        final Referenceable item = getItem(parent);
        if (item != null) {
            returnValues.add(item);
        }
    }

    @Override
    protected void copyValue(final ModelObject targetParent, final ModelObject object,
                         final CopyPolicy policy, final CopyListener listener, ModelObject followContext) {

        // An empty source slot leaves targetParent untouched. When required, the policy decides
        // whether the reference is resolved into the target or the target slot is set to null;
        // otherwise the reference is always resolved. Storing goes through setItem, so a strongly
        // held result is parented to targetParent.
        final Referenceable target = getItem(object);

        if (target != null) {
            final Connection type = resolveValueType(object);
            if (required) {
                if (policy.shouldCopy(type, target)) {
                    this.setItem(targetParent, (Referenceable) resolveReference(target, targetParent, object, policy, listener, followContext));
                } else {
                    this.setItem(targetParent, null);
                }
            } else {
                this.setItem(targetParent, (Referenceable) resolveReference(target, targetParent, object, policy, listener, followContext));
            }
        }
    }

    @Override
    protected void readValue(final DocumentParser parser, final ReadContext context,
                         final ObjectReader reader, final TokenType nextToken, final ModelObject parent)
            throws InvalidDocumentException, InvalidCharInStringException, UnknownStringEncodingException,
            ScannerException,
            UnexpectedTokenException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException,
            NullValueNotAllowedException, IOException {
        // A null from readReference on a required relationship raises NullValueNotAllowedException
        // before anything is stored; an optional relationship stores the null.
        final Referenceable item = (Referenceable) readReference(parser, context, reader, nextToken);
        if (item == null && required) {
            throw new NullValueNotAllowedException(this);
        }
        setItem(parent, item);
    }

    @Override
    protected void writeObject(final ModelObject object, final WriteAssistant assistant, final DocumentGenerator generator,
                               final WriteContext context) throws IOException {
        // When required, the assistant may veto the item, and a null is written in its place. When
        // optional, the item, possibly null, goes to writeReference unchecked.
        final Referenceable item = getItem(object);
        if (required) {
            final Connection type = resolveValueType(object);
            if (assistant.shouldWrite(type, item)) {
                writeReference(object, item, assistant, generator, context);
            } else {
                generator.writeNull();
            }
        } else {
            writeReference(object, item, assistant, generator, context);
        }
    }

    /**
     * subscribe and unsubscribe below assert that this is false before throwing;
     * PerDisplayRelationship overrides this answer to false.
     */
    public boolean isObservable() {
        return true;
    }

    public boolean isSettable() {
        return true;
    }

    public void setItem(final ModelObject modelObject, final Referenceable value) {
        // The item is stored first. Then, only for a non-null item under a STRONG reference, the
        // owner is made its parent through this relationship, so a strongly held item must be a
        // ModelObject. Weaker references only store.
        storeItem(modelObject, value);
        if (value != null && this.getReferenceStrength() == ReferenceStrength.STRONG) {
            ((ModelObject) value).setParent(this, modelObject);
        }
    }

    protected abstract void storeItem(ModelObject modelObject, Referenceable value);

    public void subscribe(ModelObject modelObject, Reader observer) {
        assert Assertions.check(!isObservable());
        throw new UnsupportedOperationException(getName() + " is not observable");
    }

    public void unsubscribe(ModelObject modelObject, Reader observer) {
        assert Assertions.check(!isObservable());
        throw new UnsupportedOperationException(getName() + " is not observable");
    }

    /**
     * Reached from setValue; every call throws here, carrying the relationship's name.
     */
    public void updateReferenced(ModelObject modelObject, Referenceable object) {
        assert Assertions.check(!isSettable());
        throw new UnsupportedOperationException(getName() + " is not settable");
    }

    /**
     * Reached from updateValue; every call throws here.
     */
    public void setReferenced(ModelObject modelObject, Referenceable object) {
        assert Assertions.check(!isSettable());
        throw new UnsupportedOperationException(getName() + " is not settable");
    }

    @Override
    public ValueType getValueType() {
        // Same answer as getValueKind, the declared target type.
        return getValueKind();
    }

    @Override
    public void updateValue(ModelObject modelObject, Object object) {
        setReferenced(modelObject, (Referenceable) object);
    }

    @Override
    public void setValue(ModelObject modelObject, Object object) {
        updateReferenced(modelObject, (Referenceable) object);
    }

    @Override
    public Object getValue(ModelObject modelObject) {
        return getItem(modelObject);
    }
}
