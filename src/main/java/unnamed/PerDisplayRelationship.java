/*
 * To-one relationship whose value is a map from display name to child object, kept in a map that
 * subclasses supply through getItemMap. Reading accepts either the whole map or, when the read
 * context supplies a display name, a single object stored under that name. Writing emits the whole
 * map when the write assistant has no display name; otherwise it emits only that display's item,
 * either wrapped in a one-entry map or bare. Copying clones each entry into the target's map.
 * findDisplayName walks up from an object to the nearest link through such a relationship and
 * returns its key.
 */
package unnamed;

import com.drarovan.base.serial.DocumentGenerator;
import com.drarovan.base.serial.DocumentParser;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.TokenType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.CopyListener;
import com.drarovan.ramona.core.CopyPolicy;
import com.drarovan.ramona.core.ModelObject;
import unnamed.Referenceable;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.WriteAssistant;
import com.drarovan.ramona.serial.WriteContext;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class PerDisplayRelationship extends ToOneRelationship {

    /**
     * Climbs the parent chain, checking at each step the relationship that links the current
     * object to its parent, and stops at the first PerDisplayRelationship. For a chain root,
     * panel, label where panel sits under key "main" in such a relationship of root, a call on
     * label checks label's link to panel, then panel's link to root, and returns "main". Returns
     * null when the root is reached without such a link.
     */
    public static String findDisplayName(final ModelObject obj) {
        assert Assertions.check(obj != null);
        ModelObject currObj = obj;
        ModelObject parent = currObj.getParent();
        while (parent != null) {
            final ObjectReference r = currObj.getParentRelationInfo().getRelationship();
            if (r instanceof PerDisplayRelationship) {
                return ((PerDisplayRelationship) r).findDisplayKey(parent, currObj);
            }
            currObj = parent;
            parent = currObj.getParent();
        }
        return null;
    }

    protected PerDisplayRelationship(final String name, final int setting, final String modelObjectType,
                                     final boolean required) {
        // Reference strength is always STRONG, and ToOneRelationship's own required flag is always
        // false here. The required argument is handed on in the nullable position.
        super(name, setting, ReferenceStrength.STRONG, modelObjectType, required, false);
    }

    /**
     * Answering false here, and in isSettable, matches the inherited subscribe, unsubscribe,
     * setReferenced and updateReferenced, whose assertions expect false before they throw.
     */
    @Override
    public boolean isObservable() {
        return false;
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    /**
     * Overrides the inherited answer, which would be true because the superclass's required flag
     * is false here.
     */
    @Override
    public boolean isNotRequired() {
        return false;
    }

    @Override
    public boolean isPerDisplay() {
        return true;
    }

    @Override
    protected void copyValue(final ModelObject targetParent, final ModelObject object,
                         final CopyPolicy policy, final CopyListener listener, ModelObject followContext) {

                        // Every entry of object's map is cloned through the child's object class
                        // and put into targetParent's map under the same key. Each clone is then
                        // parented to targetParent through this relationship. An entry already in
                        // the target map under that key is replaced.
                        final Map items = getItemMap(object);
                        final Map clonedItems = getItemMap(targetParent);

        for (final Object o : items.entrySet()) {
            final Map.Entry entry = (Map.Entry) o;
            final String key = (String) entry.getKey();
            final ModelObject item = (ModelObject) entry.getValue();
            final ModelObject clonedItem = item.getObjectClass()
                    .copy(item, policy, listener, followContext);
            clonedItems.put(key, clonedItem);
            clonedItem.setParent(this, targetParent);
        }
    }

    /**
     * Throws on every call, and storeItem routes here, so the inherited setItem cannot store into
     * this relationship. Reading and copying put children into the map directly instead.
     */
    protected void storeObject(final ModelObject thisParent, final ModelObject obj) {
        throw new IllegalStateException();
    }

    @Override
    protected void readValue(final DocumentParser parser, final ReadContext context, final ObjectReader reader,
                         final TokenType nextToken, final ModelObject parent) throws InvalidDocumentException,
            InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedTokenException,
            CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException,
            IOException {
        // Map form: each key is a display name and each value a serialized child. A child that
        // fails to read is reported as a CouldNotReadRelationshipItemException naming this
        // relationship, and entries read before it stay in the map.
        if (nextToken == TokenType.STRING_TO_OBJECT_MAP) {
            final Map items = getItemMap(parent);
            parser.beginMap();
            while (!parser.isMapEnd()) {
                final String displayName = parser.readKey();
                try {
                    final ModelObject item = getType().read(parser, context, reader);
                    items.put(displayName, item);
                    item.setParent(this, parent);
                } catch (final SerializationException se) {
                    throw new CouldNotReadRelationshipItemException(this, se);
                }
            }
            parser.endMap();
        } else if (nextToken == TokenType.OBJECT) {
            final String displayName = context.getDisplayName();
            if (displayName == null) {
                throw new IOException("Reading per display relationship that was serialized as a 1-1 relationship "
                        + "but display name was not provided when reading");
            }
            final Map items = getItemMap(parent);
            try {
                final ModelObject item = getType().read(parser, context, reader);
                items.put(displayName, item);
                item.setParent(this, parent);
            } catch (final SerializationException se) {
                throw new CouldNotReadRelationshipItemException(this, se);
            }
        } else {
            throw new ExpectedStringToObjectMapForPerDisplayRelationshipException(this);
        }
    }

    @Override
    protected void writeProperty(final ModelObject object, final WriteAssistant assistant,
                          final DocumentGenerator generator, final WriteContext context) throws IOException {
        generator.beginField(getSerializedName());
        final String displayName = assistant.getDisplayName();
        final Map items = getItemMap(object);
        if (displayName == null) {
            final Map itemsclone = new LinkedHashMap(items);
            generator.beginMap();
            for (final Object o : itemsclone.entrySet()) {
                final Map.Entry entry = (Map.Entry) o;
                final String key = (String) entry.getKey();
                final ModelObject item = (ModelObject) entry.getValue();
                generator.writeKey(key);
                item.getObjectClass().write(item, assistant, generator, context);
            }
            generator.endMap();
        } else {
            // A display name must be non-empty. With writesDisplayMap the output is a one-entry
            // map keyed by that name, which reads back through the map form. Otherwise the item is
            // written bare, which reads back only when the read context supplies a display name.
            assert Assertions.check(!displayName.isEmpty());
            if (assistant.writesDisplayMap()) {
                generator.beginMap();
                final ModelObject item = getItemForDisplay(object, displayName);
                generator.writeKey(displayName);
                item.getObjectClass().write(item, assistant, generator, context);
                generator.endMap();
            } else {
                final ModelObject item = getItemForDisplay(object, displayName);
                item.getObjectClass().write(item, assistant, generator, context);
            }
        }
        generator.endField();
    }

    /**
     * Subclass lookup of one display's child; collectValues asserts that the result is non-null.
     */
    public abstract ModelObject getItemForDisplay(final ModelObject object, final String displayName);

    /**
     * Linear search over parent's map that compares values by identity, not equals. The assertions
     * require obj to be a child of parent through this relationship. Reaching the end means obj is
     * absent from the map and raises IllegalStateException.
     */
    private String findDisplayKey(final ModelObject parent, final ModelObject obj) {
        assert Assertions.check(parent != null);
        assert Assertions.check(obj != null);
        assert Assertions.check(obj.getParentRelationInfo().getRelationship().equals(this));
        assert Assertions.check(obj.getParent() == parent);
        final Map items = getItemMap(parent);
        for (final Object o : items.entrySet()) {
            final Map.Entry entry = (Map.Entry) o;
            if (entry.getValue() == obj) {
                return (String) entry.getKey();
            }
        }
        throw new IllegalStateException("Object not found in per-display relationship");
    }

    @Override
    public void collectValues(final ModelObject parent, final List returnValue, final String displayName) {
        if (displayName == null) {
            returnValue.addAll(getItemMap(parent).values());
        } else {
            final ModelObject item = getItemForDisplay(parent, displayName);
            assert Assertions.check(item != null);
            returnValue.add(item);
        }
    }

    protected abstract Map getItemMap(ModelObject object);

    @Override
    public final boolean isExternal() {
        return true;
    }

    /**
     * Casts to ModelObject and hands off to storeObject, which always throws.
     */
    @Override
    protected void storeItem(ModelObject modelObject, Referenceable value) {
        storeObject(modelObject, (ModelObject) value);
    }
}
