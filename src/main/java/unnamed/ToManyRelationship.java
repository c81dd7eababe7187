/*
 * Builds the to-many relation on the list a subclass returns from getItems: lookups, size,
 * copying, reading and writing all work on that list directly. updateValue and setValue replace
 * its contents outright. The private add also makes the owner the parent of strongly referenced
 * items. Reading walks a document list and appends inline items at once. For a path reference it
 * holds a null placeholder, which a pending action fills at the end of the read. Writing emits
 * every item as a reference in list order.
 */
package unnamed;

import com.drarovan.base.serial.DocumentGenerator;
import com.drarovan.base.serial.DocumentParser;
import com.drarovan.base.serial.TokenType;
import com.drarovan.ramona.core.Connection;
import com.drarovan.ramona.core.CopyListener;
import com.drarovan.ramona.core.CopyPolicy;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyBinding;
import com.drarovan.ramona.core.ToManyConnection;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.WriteAssistant;
import com.drarovan.ramona.serial.WriteContext;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

/**
 * A relation to an ordered list of objects that the owner keeps; a subclass gives the live list
 * through {@link #getItems(ModelObject)}. The owner changes the list and notifies; copying and
 * reading fill it directly.
 */
public abstract class ToManyRelationship extends ItemListRelationship {
    protected ToManyRelationship(final String name, final int id, final ReferenceStrength referenceStrength,
            final String typeName, final boolean nullable) {
        super(name, id, referenceStrength, typeName, nullable);
    }

    /** See {@link #getItems(ModelObject)}. */
    public List getList(final ModelObject object) {
        // Returns whatever getItems returns, with no copy, so edits through it skip any
        // notification.
        return getItems(object);
    }

    /** See {@link #getItems(ModelObject)}. */
    public List getAll(final ModelObject object) {
        return getItems(object);
    }

    public int size(final ModelObject object) {
        return getItems(object).size();
    }

    /** See {@link #getValues(ModelObject, String)}. */
    public List getFiltered(final ModelObject object, final String filter) {
        return getValues(object, filter);
    }

    @Override
    public void collectValues(final ModelObject object, final List results, final String name) {
        // Appends every item and ignores the name argument.
        results.addAll(getItems(object));
    }

    /** The number of items. */
    @Override
    public int indexOf(final ModelObject object) {
        // Gives the count from size, so an object holding 3 items yields 3.
        return size(object);
    }

    @Override
    public Connection resolveValueType(final ModelObject object) {
        return getDescriptor(object);
    }

    @Override
    public ModelNode getChildAt(final ModelObject object, final int index) {
        // Throws IndexOutOfBoundsException when index is negative or not below the item count.
        return (ModelNode) getItems(object).get(index);
    }

    @Override
    public Connection getDescriptor(final ModelObject object) {
        return new ToManyConnection(object, this);
    }

    @Override
    public int getLength() {
        // Reports the largest int as the length, so no finite bound is set here.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getCardinality() {
        return 1;
    }

    @Override
    public boolean isOptional() {
        return true;
    }

    @Override
    public ValueKind getValueKind() {
        // Builds a new ValueKind on every call from the related type's id.
        return new ValueKind(getType().getTypeId());
    }

    @Override
    public ValueType getValueType() {
        return getValueKind();
    }

    @Override
    public Object getValue(final ModelObject object) {
        return getItems(object);
    }

    @Override
    public PropertyBinding getPropertyBinding(final ModelObject object) {
        return new PropertyBinding(object, this);
    }

    /** Replaces the items, null clearing them, without notifying. */
    @Override
    public void updateValue(final ModelObject object, final Object value) {
        // Clears first, so null leaves the list empty and a collection replaces rather than
        // extends it. The new items are added directly, so no parent is set on them.
        getItems(object).clear();
        if (value != null) {
            // The value must be a Collection, or the cast throws ClassCastException.
            getItems(object).addAll((Collection) value);
        }
    }

    @Override
    public void setValue(final ModelObject object, final Object value) {
        updateValue(object, value);
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public boolean isNotRequired() {
        return true;
    }

    @Override
    public boolean isEmpty(final ModelObject object) {
        return getItems(object).isEmpty();
    }

    private void add(final ModelObject object, final ModelNode item) {
        getItems(object).add(item);
        // Only a STRONG reference makes the owner the item's parent; any other strength just
        // appends.
        if (getReferenceStrength() == ReferenceStrength.STRONG) {
            ((ModelObject) item).setParent(this, object);
        }
    }

    @Override
    protected void copyValue(final ModelObject targetParent, final ModelObject object, final CopyPolicy policy,
            final CopyListener listener, final ModelObject followContext) {
        for (final Object item : getItems(object)) {
            // Each source item is resolved against the target under the policy, then appended
            // through add after whatever the target already holds.
            add(targetParent, resolveReference((ModelNode) item, targetParent, object, policy, listener, followContext));
        }
    }

    @Override
    protected void readValue(final DocumentParser parser, final ReadContext context, final ObjectReader reader,
            final TokenType nextToken, final ModelObject parent) throws IOException {
        parser.beginList();
        while (!parser.isListEnd()) {
            // A non-null result is replayed later by the pending action; null means the next item
            // is read inline now.
            final DocumentParser pending = parser.skipPathReference();
            if (pending != null) {
                // The item keeps its place until the path can be resolved, at the end of the read.
                final int index = size(parent);
                // The null reserves the slot. With two items already read, the placeholder sits at
                // index 2 and later items follow it, so document order survives.
                getItems(parent).add(null);
                context.addPendingReference(() -> getItems(parent).set(index,
                        readReference(pending, context, reader, pending.readTag())));
            } else {
                // Inline items go through add, so strongly referenced ones take the parent at
                // once.
                add(parent, readReference(parser, context, reader, parser.readTag()));
            }
        }
        parser.endList();
    }

    @Override
    protected void writeObject(final ModelObject object, final WriteAssistant assistant,
            final DocumentGenerator generator, final WriteContext context) throws IOException {
        // Items go out in list order, the same order readValue rebuilds.
        generator.beginList();
        for (final Object item : getItems(object)) {
            writeReference(object, (ModelNode) item, assistant, generator, context);
        }
        generator.endList();
    }
}
