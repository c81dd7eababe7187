/*
 * Turns change events from a model registry into protocol changes and hands each one to a
 * ChangeWriter. The constructor registers a registry listener and a change listener, and the
 * listener's callbacks come back into the write methods here. Each write method skips attributes
 * the protocol does not synchronize and otherwise writes the new value or a list or reference
 * change. A strong child removed without disconnecting is kept in an identity set with the
 * listener attached, so a later insert in the same sync can send it by id instead of re-encoding
 * it. The set is checked empty when a sync starts and cleared when it finishes, and it must be
 * empty whenever resolveObject runs.
 */
package unnamed;

import com.drarovan.ramona.core.ArgumentList;
import com.drarovan.ramona.core.ChangeListener;
import com.drarovan.ramona.core.CompoundValue;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectRegistry;
import com.drarovan.ramona.core.RegistryListener;
import com.drarovan.ramona.protocol.ChangeWriter;
import com.drarovan.ramona.protocol.Protocol;
import com.drarovan.ramona.serial.ObjectEncoder;

import gnu.trove.set.hash.TCustomHashSet;
import gnu.trove.strategy.IdentityHashingStrategy;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Owns the writer, the serializer and both listeners; detach is the only step that unregisters the
 * listeners.
 */
public class ChangeEncoder
{
    /**
     * Asserts at the end, after the listeners are registered, that the registry is already inside
     * a transaction, so construction belongs inside one.
     */
    public ChangeEncoder(Protocol protocol_)
    {
        assert Verify.that(protocol_ != null);
        protocol = protocol_;
        registry = protocol.getRegistry();
        // The serializer gets this encoder, so objects it encodes can reach the same encoder
        // state.
        encoder = new ChangeEncoderSerializer(this);
        registry.addRegistryListener(syncListener);
        registry.getChangeNotifier()
            .addChangeListener(changeListener);
        writer = new ChangeWriter(protocol);
        assert Verify.that(registry.isInTransaction());
    }

    /**
     * Undoes the constructor's registrations and also detaches the change listener from every
     * object still pending, because scheduleRelease attached it to each of them.
     */
    public void detach()
    {
        registry.getChangeNotifier()
            .removeChangeListener(changeListener);
        registry.removeRegistryListener(syncListener);
        // The detach call sits in the loop's update clause, so it runs once for each element the
        // iterator returns.
        for(Iterator i = pendingObjects.iterator(); i.hasNext(); ((ModelObject) i.next()).detachListener(changeListener));
        pendingObjects.clear();
    }

    public ChangeWriter getWriter()
    {
        return writer;
    }

    /**
     * The assertion ties the serializer's format to the protocol configuration, so a configuration
     * format change after construction trips it.
     */
    public ObjectEncoder getEncoder()
    {
        assert Verify.that(encoder != null);
        assert Verify.that(encoder.getEncodingFormat().equals(protocol.getConfiguration().getFormat()));
        return encoder;
    }

    /**
     * Called when a sync starts; a non-empty set here means the previous sync did not end with
     * flushPending.
     */
    protected void checkPendingEmpty()
    {
        assert Verify.that(pendingObjects.isEmpty());
    }

    /**
     * Called when a sync finishes: objects removed but never re-inserted lose the listener and are
     * dropped from tracking, so they are not carried into the next sync.
     */
    protected void flushPending()
    {
        if(!pendingObjects.isEmpty())
        {
            for(Iterator i = pendingObjects.iterator(); i.hasNext();)
                ((ModelObject) i.next()).detachListener(changeListener);

            pendingObjects.clear();
        }
        assert Verify.that(pendingObjects.isEmpty());
    }

    /**
     * If a disconnecting release set the dirty flag, the writer is flushed first, so resolution
     * sees the changes written so far. The flag is cleared before the flush, and a second call
     * with no new disconnect skips the flush. The final assertion requires that no release is
     * pending, so this is meant to run after flushPending.
     */
    public ModelObject resolveObject(ModelObject o)
    {
        assert Verify.that(protocol.getRegistry().isInTransaction());
        if(dirty)
        {
            dirty = false;
            writer.flush();
        }
        o = writer.resolve(o);
        assert Verify.that(pendingObjects.isEmpty());
        return o;
    }

    /**
     * Shared pattern for every scalar write below: assert arguments and an open transaction,
     * return silently when the protocol does not synchronize this attribute on this object, else
     * require the object to be registered and write the new value.
     */
    protected void writeBooleanChange(BooleanAttribute attribute, ModelObject o, boolean newValue)
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(attribute, o))
            return;
        assert Verify.that(isKnown(o));
        writer.writeAttribute(attribute, o, newValue);
    }

    /**
     * Same steps as writeBooleanChange, only the value type differs; the else branch and its
     * return change nothing in the flow.
     */
    protected void writeIntChange(IntAttribute attribute, ModelObject o, int newValue)
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            writer.writeAttribute(attribute, o, newValue);
            return;
        }
    }

    protected void writeLongChange(LongAttribute attribute, ModelObject o, long newValue)
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            writer.writeAttribute(attribute, o, newValue);
            return;
        }
    }

    protected void writeFloatChange(FloatAttribute attribute, ModelObject o, float newValue)
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            writer.writeAttribute(attribute, o, newValue);
            return;
        }
    }

    protected void writeDoubleChange(DoubleAttribute attribute, ModelObject o, double newValue)
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            writer.writeAttribute(attribute, o, newValue);
            return;
        }
    }

    protected void writeStringChange(StringAttribute attribute, ModelObject o, String newValue)
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            writer.writeAttribute(attribute, o, newValue);
            return;
        }
    }

    protected void writeCompoundChange(CompoundAttribute attribute, ModelObject o, CompoundValue newValue)
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            writer.writeAttribute(attribute, o, newValue);
            return;
        }
    }

    protected void writeEnumChange(EnumAttribute attribute, ModelObject o, EnumValue newValue)
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            writer.writeAttribute(attribute, o, newValue);
            return;
        }
    }

    protected void writeUuidChange(UuidAttribute attribute, ModelObject o, UUID newValue)
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            writer.writeAttribute(attribute, o, newValue);
            return;
        }
    }

    /**
     * The array is passed on to the writer as given.
     */
    protected void writeBytesChange(ByteArrayAttribute attribute, ModelObject o, byte newValue[])
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            writer.writeAttribute(attribute, o, newValue);
            return;
        }
    }

    protected void writeIntArrayChange(IntArrayAttribute attribute, ModelObject o, int newValue[])
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            writer.writeAttribute(attribute, o, newValue);
            return;
        }
    }

    protected void writeFloatArrayChange(FloatArrayAttribute attribute, ModelObject o, float newValue[])
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            writer.writeAttribute(attribute, o, newValue);
            return;
        }
    }

    protected void writeStringArrayChange(StringArrayAttribute attribute, ModelObject o, String newValue[])
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            writer.writeAttribute(attribute, o, newValue);
            return;
        }
    }

    /**
     * Chooses between sending the whole encoded item and sending only its object id. For a strong
     * list, only an item found in the pending set counts as existing: it was removed earlier in
     * this sync, is still registered, and removing it from the set also detaches the listener. For
     * a weak list, any item registered under its id counts as existing. Example: an item removed
     * from a strong list without disconnect and then inserted at position 0 of another strong list
     * is written as an InsertExistingItemChange carrying its id.
     */
    protected void writeInsert(ListAttribute attribute, ModelObject o, ModelObject item, int pos)
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        assert Verify.that(item != null);
        // The position may equal the item count, which is how an append at the end is written.
        assert Verify.that(pos >= 0 && pos <= attribute.getItemCount(o));
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            boolean isNew = true;
            if(attribute.getStrength() == ReferenceStrength.STRONG)
            {
                if(pendingObjects.remove(item))
                {
                    assert Verify.that(item.getObjectId() != 0);
                    assert Verify.that(registry.findObject(item.getObjectId()) == item);
                    item.detachListener(changeListener);
                    isNew = false;
                }
            } else
            if(isKnown(item))
                isNew = false;
            InsertItemChange change;
            if(isNew)
            {
                // Only a new item is encoded in full, with this encoder's serializer.
                byte data[] = item.encode(encoder);
                change = InsertNewItemChange.create(o.getObjectId(), attribute.getAttributeId(), pos, data);
            } else
            {
                change = InsertExistingItemChange.create(o.getObjectId(), attribute.getAttributeId(), pos, item.getObjectId());
            }
            writer.writeChange(change);
            return;
        }
    }

    /**
     * The position must name an existing item, so it is below the count. On a strong list the item
     * is handed to scheduleRelease first: with disconnect only the dirty flag is set, otherwise
     * the item becomes pending. The change itself is a disconnect or a plain remove according to
     * the flag.
     */
    protected void writeRemove(ListAttribute attribute, ModelObject o, ModelObject item, int pos, boolean disconnect)
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        assert Verify.that(item != null);
        assert Verify.that(pos >= 0 && pos < attribute.getItemCount(o));
        // Disconnect is only allowed on strong lists.
        assert Verify.that(disconnect ? attribute.getStrength() == ReferenceStrength.STRONG : true);
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            if(attribute.getStrength() == ReferenceStrength.STRONG)
                scheduleRelease(item, disconnect);
            RemoveItemChange change;
            if(disconnect)
                change = DisconnectItemChange.create(o.getObjectId(), attribute.getAttributeId(), pos);
            else
                change = RemoveItemChange.create(o.getObjectId(), attribute.getAttributeId(), pos);
            writer.writeChange(change);
        }
    }

    /**
     * Requires a non-empty list. On a strong list each item is read from the list as it stands
     * when this is called and released with disconnect true, so none of them become pending; with
     * three items the dirty flag is set three times and the set is unchanged. One
     * RemoveAllItemsChange is written in all cases.
     */
    protected void writeRemoveAll(ListAttribute attribute, ModelObject o)
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        assert Verify.that(attribute.getItemCount(o) > 0);
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            if(attribute.getStrength() == ReferenceStrength.STRONG)
            {
                int count = attribute.getItemCount(o);
                for(int i = 0; i < count; i++)
                    scheduleRelease((ModelObject) attribute.getItem(o, i), true);

            }
            writer.writeChange(RemoveAllItemsChange.create(o.getObjectId(), attribute.getAttributeId()));
            return;
        }
    }

    /**
     * Reads the current target before writing the change, and releases it when the reference is
     * strong. A non-null new target is sent by id or encoded in full by the same rule as
     * writeInsert. A null target on a strong reference without disconnect gives a
     * ReleaseReferenceChange; a null target on a weak reference, or with disconnect, gives a
     * ClearReferenceChange.
     */
    protected void writeOneToOne(ReferenceAttribute attribute, ModelObject o, ModelObject item, boolean disconnect)
    {
        assert Verify.that(attribute != null);
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        assert Verify.that(disconnect ? attribute.getStrength() == ReferenceStrength.STRONG : true);
        if(!protocol.isSynchronized(attribute, o))
        {
            return;
        } else
        {
            assert Verify.that(isKnown(o));
            ModelObject old = (ModelObject) attribute.getTarget(o);
            // Setting the reference to its current target is not expected here.
            assert Verify.that(old != item);
            boolean strong = attribute.getStrength() == ReferenceStrength.STRONG;
            if(old != null && strong)
                scheduleRelease(old, disconnect);
            SetReferenceChange change;
            if(item != null)
            {
                boolean isNew = true;
                if(strong)
                {
                    if(pendingObjects.remove(item))
                    {
                        assert Verify.that(item.getObjectId() != 0);
                        assert Verify.that(registry.findObject(item.getObjectId()) == item);
                        item.detachListener(changeListener);
                        isNew = false;
                    }
                } else
                if(isKnown(item))
                    isNew = false;
                if(isNew)
                {
                    byte data[] = item.encode(encoder);
                    change = SetNewReferenceChange.create(o.getObjectId(), attribute.getAttributeId(), data);
                } else
                {
                    change = SetExistingReferenceChange.create(o.getObjectId(), attribute.getAttributeId(), item.getObjectId());
                }
            } else
            if(strong && !disconnect)
                change = ReleaseReferenceChange.create(o.getObjectId(), attribute.getAttributeId());
            else
                change = ClearReferenceChange.create(o.getObjectId(), attribute.getAttributeId());
            assert Verify.that(change != null);
            writer.writeChange(change);
        }
    }

    /**
     * An ArgumentList is expanded into its items; any other value, null included, becomes a single
     * argument, so a null argument is sent as an array of length one holding null.
     */
    protected void writeSignal(SignalAttribute signal, ModelObject o, Object args)
    {
        assert Verify.that(registry.isInTransaction());
        if(!protocol.isSynchronized(signal, o))
            return;
        List list;
        if(args instanceof ArgumentList)
            list = ((ArgumentList) args).toList();
        else
            list = Collections.singletonList(args);
        writer.sendSignal(signal, o, list.toArray(new Object[list.size()]), protocol);
    }

    /**
     * Object id 0 means the object was never registered, so no lookup is made. Otherwise the
     * registry must hold this same instance or nothing under that id.
     */
    public boolean isKnown(ModelObject o)
    {
        int id = o.getObjectId();
        if(id == 0)
            return false;
        ModelObject registered = registry.findObject(id);
        assert Verify.that(registered == null || registered == o);
        return registered != null;
    }

    /**
     * A disconnecting release only marks the writer for flushing. Otherwise the object is watched
     * and tracked until it is re-inserted or the sync ends. The same object must not be scheduled
     * twice while pending.
     */
    protected void scheduleRelease(ModelObject o, boolean disconnect)
    {
        assert Verify.that(o != null);
        assert Verify.that(registry.isInTransaction());
        assert Verify.that(!pendingObjects.contains(o));
        if(disconnect)
        {
            dirty = true;
        } else
        {
            o.attachListener(changeListener);
            pendingObjects.add(o);
            assert Verify.that(pendingObjects.contains(o));
        }
    }

    /**
     * Written straight to the writer, with no synchronization check.
     */
    public void forward(ProtocolMessage operation)
    {
        writer.write(operation);
    }

    public void forward(ProtocolCommand operation)
    {
        writer.write(operation);
    }

    final Protocol protocol;
    private final ObjectRegistry registry;
    /**
     * Identity hashing tracks each instance separately, even when two objects compare equal.
     */
    private final TCustomHashSet pendingObjects = new TCustomHashSet(IdentityHashingStrategy.INSTANCE);
    private final ChangeWriter writer;
    /**
     * Set by a disconnecting release and cleared by resolveObject.
     */
    private boolean dirty;
    private final RegistryListener syncListener = new ChangeEncoderSyncListener(this);
    /**
     * This listener is registered on the notifier and also attached to each pending object.
     */
    private final ChangeListener changeListener = new ChangeEncoderForwarder(this);
    private final ChangeEncoderSerializer encoder;

}
