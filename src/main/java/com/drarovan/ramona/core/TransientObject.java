package com.drarovan.ramona.core;

import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.ramona.path.EmptyPath;
import com.drarovan.ramona.path.ModelPath;
import com.drarovan.ramona.path.ParentPath;
import com.drarovan.ramona.serial.ObjectEncoder;
import com.drarovan.ramona.serial.SerialContext;
import com.drarovan.ramona.serial.WriteContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import unnamed.ObjectReference;
import unnamed.Referenceable;
import unnamed.SelectionOwner;
import unnamed.SignalType;
import unnamed.TypeInfo;
import unnamed.TypeRegistry;
import unnamed.TypeSchema;
import unnamed.ValueType;

/**
 * An object of a model tree: a model object, or a view of one of its members that lives only
 * while it is used. A transient object has no state of its own to write, list or check; model
 * objects override those members.
 */
public abstract class TransientObject implements Referenceable, PathTarget {
    /** Set on a root object while a registry holds it. */
    ObjectRegistry registry;

    /** The registry entry of this object, or null while it is not registered. */
    ObjectId objectId;

    public ModelObject getRoot() {
        ModelObject root = self();
        for (ModelObject it = getParent(); it != null; it = it.getParent()) {
            root = it;
        }
        return root;
    }

    public ObjectRegistry getRegistry() {
        final ModelObject parent = getParent();
        return parent != null ? parent.getRegistry() : registry;
    }

    /** The registry that has registered this object, or null. */
    public SelectionOwner getOwner() {
        return objectId != null ? objectId.getRegistry() : null;
    }

    /** The id the registry gave this object, or 0 while it is not registered. */
    public int getObjectId() {
        return objectId != null ? objectId.getId() : 0;
    }

    /** Model objects are always accessible; a subclass that guards its state overrides this. */
    public boolean isAccessible() {
        return true;
    }

    @Override
    public boolean isDescendantOf(final ModelElement ancestor) {
        for (ModelObject it = getParent(); it != null; it = it.getParent()) {
            if (it == ancestor) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAncestorOf(final ModelObject object) {
        return object != null && object.isDescendantOf(this);
    }

    @Override
    public Object getAncestorOfType(final Class type) {
        final ModelObject parent = getParent();
        return parent != null ? parent.getAncestor(type) : null;
    }

    /** The nearest object, starting with this one, that is an instance of the type. */
    public Object getAncestor(final Class type) {
        return type.isInstance(this) ? this : getAncestorOfType(type);
    }

    @Override
    public TypeSchema getSchema() {
        return getMetaType().getSchema();
    }

    /** See {@link #getMetaType()}. */
    public unnamed.MetaType getObjectClass() {
        return getMetaType();
    }

    /** Whether this object's type is the given type or derives from it. */
    public boolean isInstanceOf(final SignalType type) {
        return getMetaType() != null && getMetaType().isSubtypeOf(type);
    }

    /** Whether the context selects this object. */
    public boolean matches(final SerialContext context) {
        return context.selects(self());
    }

    /** The path that leads from this object up to the ancestor. */
    public String pathFrom(final ModelObject ancestor, final boolean compact) {
        ModelPath path = EmptyPath.get();
        for (ModelObject it = self(); it != ancestor; it = it.getParent()) {
            path = new ParentPath(path);
        }
        return path.format(!compact);
    }

    /** See {@link #setParentRelation(ObjectReference, ModelObject)}. */
    public void setParent(final ObjectReference relation, final ModelObject parent) {
        setParentRelation(relation, parent);
    }

    public void setParentRelation(final ObjectReference relation, final ModelObject parent) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no parent link");
    }

    public int getLockDepth() {
        return getParent().getLockDepth();
    }

    public ValueType getDescriptor() {
        return TypeRegistry.getDefault();
    }

    public TypeInfo getTypeInfo() {
        return getMetaType();
    }

    public void writeTo(final DocumentWriter outputStore, final WriteContext serialContext) throws IOException {
    }

    /** See {@link #writeTo(DocumentWriter, WriteContext)}. */
    public void write(final DocumentWriter outputStore, final WriteContext serialContext) throws IOException {
        writeTo(outputStore, serialContext);
    }

    /** The object that a reference to this one leads to. */
    public ModelObject getReferent() {
        return self();
    }

    public byte[] toBytes() {
        return new byte[0];
    }

    /** This object as a document of its own, written in the encoder's session and format. */
    public byte[] encode(final ObjectEncoder encoder) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            final DocumentWriter writer = encoder.getEncodingFormat().createWriter(out);
            getMetaType().write(self(), encoder, writer, WriteContext.DEFAULT.begin(self()));
            writer.close();
        } catch (final IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** See {@link ModelObject#addListener(ModelListener)}. */
    public void attachListener(final ModelListener listener) {
        self().addListener(listener);
    }

    /** See {@link ModelObject#removeListener(ModelListener)}. */
    public void detachListener(final ModelListener listener) {
        self().removeListener(listener);
    }

    public List getAllObjects() {
        return List.of();
    }

    public List getAllValues() {
        return List.of();
    }

    public PropertyValue getValueAt(final int index) {
        return null;
    }

    /** Throws {@link InvariantFailedException} when the object is not in a valid state. */
    public void checkInvariants() {
    }

    public boolean isValid() {
        return true;
    }

    /** Registers this object's own state in the registry; nothing by default. */
    protected void registerIn(final ObjectRegistry registry) {
    }
}
