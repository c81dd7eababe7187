package unnamed;

import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.CopyIdentity;
import com.drarovan.ramona.core.ModelEntity;
import com.drarovan.ramona.core.ModelObject;

/**
 * A model object of the float core. Its setters record each change with the recorder of its root
 * before they store it.
 */
public abstract class AbstractCoreObject extends ModelObject implements ModelEntity {
    /** See {@link #isAccessible()}. */
    public boolean isAccessAllowed() {
        return isAccessible();
    }

    @Override
    public ModelObject duplicate() {
        return copyWith(new CopyIdentity());
    }

    /** Records that the field of the object changes to the value; the field still holds the old one. */
    protected void prepareChange(final AbstractProperty field, final ModelObject object, final Object value) {
        final ChangeRecorder recorder = ChangeRecorder.forObject(object);
        if (recorder != null) {
            recorder.record(field, object, value);
        }
    }
}
