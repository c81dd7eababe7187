package unnamed;

import com.drarovan.base.serial.DocumentGenerator;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.ramona.core.CopyContext;
import com.drarovan.ramona.core.CopyIdentity;
import com.drarovan.ramona.core.CopyListener;
import com.drarovan.ramona.core.CopyPolicy;
import com.drarovan.ramona.core.DeriveContext;
import com.drarovan.ramona.core.DerivedObjectMap;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerializationContext;
import com.drarovan.ramona.serial.SerializationSession;
import com.drarovan.ramona.serial.WriteAssistant;
import com.drarovan.ramona.serial.WriteContext;
import com.drarovan.ramona.serial.WriteSession;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The type of model objects: their members in order, and copying and writing objects member by
 * member. A type gets its members when its schema initializes it.
 */
public abstract class MetaType extends SignalType implements TypeInfo {
    private final List members = new ArrayList();
    private final List<PostLoadHook> postLoadHooks = new ArrayList<>();
    private ElementType elementType;

    protected MetaType(final String name) {
        super(name);
    }

    public String getTypeName() {
        return getName();
    }

    /** Creates an empty object of this type. */
    public abstract ModelObject createObject();

    public boolean hasUniqueId() {
        return false;
    }

    /** Called once the schema holds this type; adds the type's members. */
    protected void initialize() {
        addAttributes(getSchema().getAttributes());
    }

    /** Adds this type's members, through {@link #add(Object, List)}; none by default. */
    protected void addAttributes(final List list) {
    }

    /** Makes the member one of this type's and adds it to the list. */
    protected void add(final Object member, final List list) {
        members.add(member);
        list.add(member);
        if (member instanceof MemberDescriptor) {
            ((MemberDescriptor) member).addedTo(this, list);
        }
    }

    /** A type whose objects the creator makes, with the members in order. */
    public static MetaType of(final String name, final Supplier<ModelObject> creator, final Object... members) {
        return new MetaType(name) {
            @Override
            public ModelObject createObject() {
                return creator.get();
            }

            @Override
            protected void addAttributes(final List list) {
                for (final Object member : members) {
                    add(member, list);
                }
            }
        };
    }

    private List membersOf(final Class kind) {
        final List result = new ArrayList();
        for (final Object member : members) {
            if (kind.isInstance(member)) {
                result.add(member);
            }
        }
        return result;
    }

    private Object named(final List list, final String name) {
        for (final Object member : list) {
            if (((Definition) member).getName().equals(name)) {
                return member;
            }
        }
        return null;
    }

    private static Object at(final List list, final int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public List getObjectProperties() {
        return membersOf(AbstractProperty.class);
    }

    public AbstractProperty getObjectProperty(final String name) {
        return (AbstractProperty) named(getObjectProperties(), name);
    }

    /** The property written under the name. */
    public AbstractProperty getProperty(final String serializedName) {
        for (final Object property : getObjectProperties()) {
            if (((AbstractProperty) property).getSerializedName().equals(serializedName)) {
                return (AbstractProperty) property;
            }
        }
        return null;
    }

    public List getRelations() {
        return membersOf(ObjectReference.class);
    }

    public ObjectReference getRelation(final String name) {
        return (ObjectReference) named(getRelations(), name);
    }

    public List getStrongRelations() {
        final List result = new ArrayList();
        for (final Object relation : getRelations()) {
            if (((ObjectReference) relation).getReferenceStrength() == ReferenceStrength.STRONG) {
                result.add(relation);
            }
        }
        return result;
    }

    /** The relations a walk follows: the strong ones, which hold the children. */
    public List getReferences() {
        return getStrongRelations();
    }

    public List getValueProperties() {
        return membersOf(ValueDescriptor.class);
    }

    public ValueDescriptor getValueProperty(final String name) {
        return (ValueDescriptor) named(getValueProperties(), name);
    }

    public ValueDescriptor getValueProperty(final int index) {
        return (ValueDescriptor) at(getValueProperties(), index);
    }

    public List getListProperties() {
        return membersOf(ListProperty.class);
    }

    public ListProperty getListProperty(final String name) {
        return (ListProperty) named(getListProperties(), name);
    }

    public ListProperty getListProperty(final int index) {
        return (ListProperty) at(getListProperties(), index);
    }

    public List getRegisteredProperties() {
        return membersOf(RegisteredProperty.class);
    }

    /** The work done on each object of this type once a document is loaded; the live list. */
    public List<PostLoadHook> getPostLoadHooks() {
        return postLoadHooks;
    }

    /** Reads documents of this type's schema. */
    public Serializer getSerializer() {
        return new Serializer(getSchema());
    }

    /** See {@link #getElementType()}. */
    public ValueType getValueType() {
        return getElementType();
    }

    public ElementType getElementType() {
        if (elementType == null) {
            elementType = new ElementType(this);
        }
        return elementType;
    }

    /** Whether objects of this type are also of the given type. */
    public boolean supports(final SignalType type) {
        return isSubtypeOf(type);
    }

    /** Throws InvariantFailedException when a required property of the object is empty. */
    public void checkInvariants(final ModelObject object) {
        for (final Object property : getObjectProperties()) {
            final AbstractProperty it = (AbstractProperty) property;
            if (it.isRequired() && it.isEmpty(object)) {
                throw new InvariantFailedException(object + " has no " + it.getName());
            }
        }
    }

    public ModelObject copy(final ModelObject object, final CopyIdentity identity) {
        return copy(object, identity, new CopyPolicy());
    }

    public ModelObject copy(final ModelObject object, final CopyIdentity identity, final CopyContext context) {
        context.setRoot(object);
        return derive(object, context, identity, object);
    }

    public ModelObject copy(final ModelObject object, final CopyPolicy policy, final CopyListener listener,
            final ModelObject followContext) {
        return derive(object, policy, listener, followContext);
    }

    /**
     * The copy of the node made in this scope: made now, member by member, unless the scope already
     * has one.
     */
    public ModelObject derive(final ModelNode node, final DeriveContext context, final DerivedObjectMap scope,
            final ModelObject ring) {
        final ModelObject source = node.getObject();
        ModelObject copy = scope.get(source);
        if (copy == null) {
            copy = createObject();
            scope.put(source, copy);
            for (final Object property : getObjectProperties()) {
                ((AbstractProperty) property).copyValue(copy, source, (CopyPolicy) context, (CopyListener) scope,
                        source);
            }
        }
        return copy;
    }

    /** Writes the object as the top of a document, in a context of its own. */
    public void write(final ModelObject object, final WriteContext context, final DocumentWriter out,
            final WriteSession session) throws IOException {
        write(object, session, out, context.begin(object));
    }

    /** Writes the object with the properties the context writes. */
    public void write(final ModelObject object, final SerializationSession session, final DocumentWriter out,
            final SerializationContext serialContext) throws IOException {
        final WriteContext context = (WriteContext) serialContext;
        object.beforeWrite(context);
        out.beginObject(getName(), context.assignId(object));
        for (final Object property : getObjectProperties()) {
            final AbstractProperty it = (AbstractProperty) property;
            if (context.writes(it, object)) {
                it.writeProperty(object, (WriteAssistant) session, (DocumentGenerator) out, context);
            }
        }
        out.endObject();
        object.afterWrite(context);
    }
}
