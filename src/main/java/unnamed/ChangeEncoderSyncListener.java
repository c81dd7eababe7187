/*
 * Registry listener that brackets each sync: it checks the encoder's pending set is empty when a
 * sync starts and flushes it when the sync finishes. All other registry events are ignored.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectData;
import com.drarovan.ramona.core.ObjectId;
import com.drarovan.ramona.core.ObjectRegistry;
import com.drarovan.ramona.core.RegistryListener;
import com.drarovan.ramona.core.SelectableRef;

import java.util.Set;

class ChangeEncoderSyncListener
    implements RegistryListener
{
	final ChangeEncoder owner;
	
    ChangeEncoderSyncListener(ChangeEncoder owner) {
		this.owner = owner;
	}

	@Override
	public void syncStarted(ObjectRegistry registry)
    {
        // Relies on the previous sync having ended with flushPending.
        owner.checkPendingEmpty();
    }

    @Override
    public void syncFinished(ObjectRegistry registry)
    {
        // Drops releases that were never re-inserted during this sync.
        owner.flushPending();
    }

    /**
     * Object and reference events need no encoding here.
     */
    @Override
    public void objectAdded(ObjectRegistry registry, ObjectId objectId)
    {
    }

    @Override
    public void objectCreated(ObjectId objectId, String className, Set referencingObjects, ModelObject object, ObjectData stream)
    {
    }

    @Override
    public void objectDeclared(ObjectId objectId, String className, Set listenerIds)
    {
    }

    @Override
    public void objectRemoved(ObjectRegistry registry, ObjectId objectId)
    {
    }

    @Override
    public void referenceChanged(SelectableRef selectable, ObjectId oldValue, ObjectId newValue)
    {
    }
}
