package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.undo.UndoableChange;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * An attribute holding an object value for each object. Unless a subclass keeps the values in the
 * owners, the attribute keeps them, creating each owner's value on first use.
 */
public abstract class ObjectAttribute extends ValueBase {
    private final Map<ModelObject, Object> values = new WeakHashMap<>();

    protected ObjectAttribute(final String name, final int id, final boolean nullable) {
        super(name, id, nullable);
    }

    protected ObjectAttribute(final String name, final int id) {
        this(name, id, true);
    }

    /** The value an owner starts with; none by default. */
    protected ModelObject createValueObject() {
        return null;
    }

    /** Whether documents hold the value. */
    public boolean isStored() {
        return true;
    }

    /** The name documents give the value. */
    public String getRoutingName() {
        return getName();
    }

    /** Sets the attribute up once a type has it. */
    public void initialize() {
    }

    /** Loads the attribute's parts into the list of the schema's members; it has none by default. */
    protected void load(final List list) {
    }

    /** Adds a part of the attribute to the list of members. */
    protected void loadInto(final Object part, final List list) {
        list.add(part);
    }

    /** Forgets the values the attribute keeps. */
    public void reset() {
        values.clear();
    }

    @Override
    protected void addedTo(final MetaType type, final List list) {
        super.addedTo(type, list);
        initialize();
        load(list);
    }

    @Override
    public boolean isSerialized() {
        return isStored();
    }

    @Override
    public String getSerializedName() {
        return getRoutingName();
    }

    @Override
    public ValueKind getKind() {
        return ValueKind.OBJECT;
    }

    @Override
    public Object getValue(final ModelObject obj) {
        return values.computeIfAbsent(obj, owner -> createValueObject());
    }

    @Override
    public void setValueUnchecked(final ModelObject obj, final Object value) {
        values.put(obj, value);
    }

    @Override
    public UndoableChange newAction(final String name, final Object value, final Object otherValue) {
        return new UndoableChange(name, otherValue, value);
    }
}
