/*
 * An abstract property for references from a model object to other model objects of a declared
 * signal type, held with a strength that is either STRONG or not. During derivation,
 * resolveReference maps a referenced node into the derived copy: it reuses nodes already in the
 * scope map, derives strong targets outright, and re-bases non-strong targets found above the ring
 * through a path from a derived ancestor. During reading, readReference picks a decoding from the
 * value tag and checks the type and ownership of each object it resolves. During writing,
 * writeReference emits, in order of preference, a relative path, an object id, a path reference
 * through an intermediate ancestor, or the full object. Subclasses supply the type, the value
 * lookup, the cardinality and child access.
 */
package unnamed;

import static unnamed.Assert.check;

import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.ValueTag;
import com.drarovan.ramona.core.Ancestry;
import com.drarovan.ramona.core.Connection;
import com.drarovan.ramona.core.DeriveContext;
import com.drarovan.ramona.core.DerivedObjectMap;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PathTarget;
import com.drarovan.ramona.core.TypeDescriptor;
import com.drarovan.ramona.core.Variant;
import com.drarovan.ramona.expression.EvaluationContext;
import com.drarovan.ramona.serial.BadObjectReferenceException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExternalReferenceResolver;
import com.drarovan.ramona.serial.InvalidPathToTransientException;
import com.drarovan.ramona.serial.ObjectAlreadyOwnedBySomeoneElseException;
import com.drarovan.ramona.serial.ObjectTable;
import com.drarovan.ramona.serial.SerializationContext;
import com.drarovan.ramona.serial.SerializationSession;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ObjectReference extends AbstractProperty implements Referenceable
{
    /**
     * Strength and a non-empty type name are required, but only assertions check this, so with
     * assertions disabled a null strength or name is stored as given.
     */
    public ObjectReference(String name, int flags, ReferenceStrength referenceStrength, String typeName,
        boolean isDerived)
    {
        super(name, flags, isDerived);

        assert check(referenceStrength != null);
        assert check(typeName != null);
        assert check(!typeName.isEmpty());

        this.referenceStrength = referenceStrength;
        this.typeName = typeName;
    }

    public abstract SignalType getType();

    public abstract int indexOf(ModelObject obj);
    
    public abstract Connection resolveValueType(ModelObject obj);

    /**
     * The evaluation context is ignored and the declared type is returned, so every context sees
     * the same type unless a subclass overrides this.
     */
    public SignalType resolveType(EvaluationContext context)
    {
        return getType();
    }

    /**
     * The name is read from the type returned by getType(), not from the typeName field set in the
     * constructor.
     */
    public String getTypeName()
    {
        return getType().getName();
    }

    public ReferenceStrength getReferenceStrength()
    {
        return referenceStrength;
    }

    public boolean isTypeAbstract()
    {
        return getType().isAbstract();
    }

    public abstract void collectValues(ModelObject object, List results, String name);

    /**
     * Each call returns a new list filled by the subclass's collectValues, with name passed
     * through unchanged; clearValue passes null here.
     */
    public List getValues(ModelObject object, String name)
    {
        List result = new ArrayList();
        collectValues(object, result, name);
        return result;
    }

    public abstract ModelNode getChildAt(ModelObject object, int i);

    public abstract Connection getDescriptor(ModelObject object);
    
    public abstract int getLength();
    public abstract int getCardinality();
    public abstract boolean isOptional();

    /**
     * Maps a node referenced from the source model to the node the derived model should reference.
     * A null reference stays null, and a node already derived in this scope is reused. A strong
     * reference gets its own derived copy. A non-strong reference to an ancestor of the ring is
     * redirected into the ring's derived tree. Any other non-strong reference is shared as is.
     */
    protected ModelNode resolveReference(ModelNode ref, ModelObject ref_owner, ModelObject root,
        DeriveContext deriveContext, DerivedObjectMap scope, ModelObject ring)
    {
        if (ref == null) {
            return null;
        }
        // Checking the scope map first means that one source node derived twice still yields a
        // single derived object.
        ModelObject resolved = scope.get(ref);
        if (resolved != null) {
            return resolved;
        }
        // A strong reference owns its target, so the target is always derived afresh into this
        // scope rather than shared with the source model.
        if (getReferenceStrength() == ReferenceStrength.STRONG) {
            return ref.getMetaType().derive(ref, deriveContext, scope, ring);
        }
        // A target that lies above the ring must be reached through the derived copy of the ring's
        // ancestry, not the source tree.
        if (ref.isAncestorOf(ring)) {
            final ModelObject anc = Ancestry
                .resolveAncestor(ref.getObject(), ring, deriveContext);
            // A redirect is made only when the resolved ancestor is a different object that lies
            // below the referenced object; otherwise the reference itself is derived.
            if (anc != ref && anc.isDescendantOf(ref.getObject())) {
                // Look the reference up by its path inside the derived copy of the ancestor
                ModelObject derived_root = scope.get(anc);
                // The derived copy of the ancestor may not exist yet, so it is derived on demand
                // and the scope map is filled by that call.
                if (derived_root == null) {
                    derived_root = anc.getMetaType().derive(anc, deriveContext, scope, ring);
                }
                // The path between the ancestor and the referenced object is computed on the
                // source side and then resolved inside the derived ancestor, so both trees are
                // walked by the same path.
                String path = anc.pathFrom(ref.getObject(), true);
                try {
                    ModelNode derived_value = (ModelNode) derived_root.resolvePath(path);
                    assert check(derived_value != null);
                    return derived_value;
                } catch (InvalidPathToTransientException e) {
                    // A path built from an existing ancestor relation is expected to resolve, and
                    // this method declares no checked exceptions, so a failure becomes unchecked.
                    throw new IllegalStateException(e);
                }
            }
            // The target is above the ring, but there is no distinct ancestor to re-base through,
            // so the target is derived directly.
            return ref.getMetaType().derive(ref, deriveContext, scope, ring);
        }

        // Non-strong references outside the ring's ancestry keep pointing at the original node.
        return ref;
    }

    /**
     * Decodes one reference whose encoding is chosen by lengthTag. Every branch that resolves an
     * existing object passes it through checkOwnership, but an inline OBJECT is returned straight
     * from the type's reader. A SerializationException from any branch is rethrown as
     * CouldNotReadRelationshipItemException naming this property.
     */
    protected ModelNode readReference(DocumentReader in, ExternalReferenceResolver resolver, ObjectTable objectsById,
        ValueTag lengthTag) throws CouldNotReadRelationshipItemException, IOException
    {
        try {
            if (lengthTag == ValueTag.NULL_OBJECT) {
                return null;
            } else if (lengthTag == ValueTag.OBJECT) {
                // The referenced object is stored inline and is read with the declared type's own
                // reader.
                return getType().readObject(in, resolver, objectsById);
            }
            else if (lengthTag == ValueTag.EXTERNAL_OBJECT_REFERENCE) {
                // The key is handed to the resolver together with this property. Only an assertion
                // checks the result, so a null result would fail in checkOwnership.
                ModelObject obj = resolver.resolve(this, in.readReferenceKey());
                assert check(obj != null);
                checkOwnership(obj);
                return obj;
            }
            else if (lengthTag == ValueTag.RELATIVE_REFERENCE) {
                // A root id of 0 means the root object follows inline and is read as the schema's
                // root type. Any other id must already be in the object table, or
                // BadObjectReferenceException is thrown.
                int rootId = in.readInt();
                ModelObject root_object;
                
                if (rootId != 0) {
                    root_object = objectsById.get(rootId);
                    if (root_object == null) {
                        throw new BadObjectReferenceException(this, rootId);
                    }
                }
                else {
                    root_object = getOwner().getSchema().getRootType()
                        .readObject(in, resolver, objectsById);
                    assert check(root_object != null);
                }
                
                String path = in.readString();
                // The path is resolved from the root. A null result means the target has not been
                // created yet, and a result that is a member rather than an object is also
                // rejected.
                PathTarget field = root_object.resolvePath(path);
                if (field == null) {
                    throw new InvalidPathToTransientException(root_object, path,
                        "Transient object has not been created");
                }
                else if (field instanceof ModelObject){
                    ModelObject obj = (ModelObject)field;
                    checkOwnership(obj);
                    return obj;
                }
                else {
                    throw new InvalidPathToTransientException(root_object, path,
                        "Path is to a member of an object not an object.");
                }
            }
            else {
                // Every tag not matched above is taken to carry a plain object id, which the tag
                // itself decodes. For example, an id not yet in objectsById raises
                // BadObjectReferenceException.
                int object_id = lengthTag.readObjectId(in);
                ModelObject obj = objectsById.get(object_id);
                if (obj == null) {
                    throw new BadObjectReferenceException(this, object_id);
                }
                checkOwnership(obj);
                return obj;
            }
        }
        catch (SerializationException ex) {
            throw new CouldNotReadRelationshipItemException(this, ex);
        }
    }

    /**
     * The object must be an instance of the declared type. For a strong reference it must also
     * have no parent yet, so a strongly referenced object is never attached under two owners.
     */
    private void checkOwnership(ModelObject obj) throws ObjectAlreadyOwnedBySomeoneElseException,
        UnexpectedObjectTypeException
    {
        if (!obj.isInstanceOf(getType())) {
            throw new UnexpectedObjectTypeException(getType(), obj.getMetaType());
        }
        if (getReferenceStrength() == ReferenceStrength.STRONG) {
            if (obj.getParent() != null) {
                throw new ObjectAlreadyOwnedBySomeoneElseException(obj);
            }
        }
    }

    public boolean isExternal()
    {
        return false;
    }

    /**
     * Writes one reference, choosing the most compact form available. A non-strong reference uses
     * a relative path from the context's scope object when the session has one. Otherwise an
     * object id already assigned in this context is used. If neither exists, the object is written
     * in full, or through writeIntermediate when it is a non-strong target above the scope.
     */
    protected void writeReference(ModelObject obj, ModelNode value, SerializationSession changeSet,
        DocumentWriter out, SerializationContext context) throws IOException
    {
        assert check(changeSet != null);
        assert check(out != null);
        assert check(context != null);
        // The value must be in the session for its resolved type only when cardinality is 0; for
        // example, with cardinality 1 the condition holds without consulting the session.
        assert check(getCardinality() != 0 || changeSet.contains(resolveValueType(obj), value));
        if (value == null) {
            out.writeNull();
        }
        else {
            // The reference is written in terms of the object that owns the value node, not the
            // node itself.
            ModelObject ref_root = value.getObject();
            assert check(ref_root != null);
            ModelObject scope = context.getScopeObject();
            String resolved_path;
            // Strong references never use a relative path, so they always go to an id or to the
            // full object.
            if (referenceStrength == ReferenceStrength.STRONG) {
                resolved_path = null;
            } else {
                resolved_path = changeSet.getRelativePath(ref_root.getObject(), scope);
            }
            if (resolved_path != null) {
                assert check(resolved_path != null);
                out.writeReference(resolved_path);
            }
            else {
                // A result of -1 means the context has assigned no id to this object yet.
                int object_id = context.getObjectId(ref_root);
                if (object_id != -1) {
                    out.writeReference(object_id);
                }
                else {
                    // Above the scope, the nearest derived ancestor is located through the
                    // session. When it differs from the target and lies below it, the reference is
                    // written relative to that ancestor.
                    if (getReferenceStrength() != ReferenceStrength.STRONG &&
                        ref_root.isAncestorOf(scope))
                    {
                        ModelObject derived_root = Ancestry
                            .resolveAncestor(ref_root, scope, changeSet);
                        assert check(derived_root != null);
                        assert check(changeSet.getRelativePath(derived_root, scope) == null);
                        if ((derived_root != ref_root) && derived_root.isDescendantOf(ref_root)) {
                            writeIntermediate(ref_root, changeSet, out, context, scope,
                                derived_root);
                        }
                        else {
                            writeObject(ref_root, changeSet, out, context);
                        }
                    }
                    else {
                        writeObject(ref_root, changeSet, out, context);
                    }
                }
            }
        }
    }

    /**
     * Writes a path reference: first the derived root, as an id or inline, then the path from
     * ref_root to it, all between begin and end markers. On reading, a RELATIVE_REFERENCE root id
     * of 0 means an inline root, and an id of 0 is asserted never to be written here.
     */
    private static void writeIntermediate(ModelObject ref_root, SerializationSession changeSet,
        DocumentWriter out, SerializationContext context, ModelObject scope,
        ModelObject derived_root) throws IOException
    {
        assert check(ref_root != null);
        assert check(changeSet != null);
        assert check(out != null);
        assert check(context != null);
        assert check(scope != null);
        assert check(derived_root != ref_root);
        assert check(ref_root.isAncestorOf(derived_root));
        assert check((derived_root == scope) || derived_root.isAncestorOf(scope));
        assert check(derived_root.isDescendantOf(ref_root));
        // The path is computed before anything is written so that it can be passed to
        // endPathReference. The writer's compact setting decides which path form is used.
        String path = derived_root.pathFrom(ref_root, out.isCompact());
        out.beginPathReference();
        int object_id = context.getObjectId(derived_root);
        if (object_id != -1) {
            assert check(object_id != 0);
            out.writeReference(object_id);
        }
        else {
            writeObject(derived_root, changeSet, out, context);
        }
        out.endPathReference(path);
    }

    /**
     * Full serialization is delegated to the object's meta type, which also receives the session
     * and the context.
     */
    private static void writeObject(ModelObject obj, SerializationSession changeSet,
        DocumentWriter out, SerializationContext context) throws IOException
    {
        obj.getMetaType().write(obj, changeSet, out, context);
    }
    
    /**
     * After the base class clears the value, the remaining values are checked by assertions only.
     * An empty result is allowed only when the property is not required. For a strong reference,
     * each remaining element must still have obj as its parent, linked through this property.
     */
    @Override
    public void clearValue(ModelObject obj)
    {
        super.clearValue(obj);
        List strong_refs = getValues(obj, null);
        if (strong_refs.isEmpty()) {
            assert check(!isRequired());
        }
        else {
            if (getReferenceStrength() == ReferenceStrength.STRONG) {
                for (Iterator iter = strong_refs.iterator(); iter.hasNext();) {
                    ModelNode elem = (ModelNode) iter.next();
                    assert check(elem.getParent() == obj);
                    assert check(elem.getParentRelationInfo().getTarget().equals(this));
                }
            }
        }
    }

    /**
     * Set once in the constructor and used to choose between owning and sharing behaviour in
     * derive, read, write and clear.
     */
    private final ReferenceStrength referenceStrength;
    private final String typeName;

    /**
     * The declared type is the signal type supplied by the subclass.
     */
    @Override
    public Structure getDeclaredType() {
        return getType();
    }

    /**
     * Both the type view and the variant view return the Connection the subclass resolves for the
     * given object.
     */
    @Override
    public TypeDescriptor asType(ModelObject object) {
        return resolveValueType(object);
    }

    @Override
    public Variant getVariant(ModelObject object) {
        return resolveValueType(object);
    }
}
