/*
 * Defines a concrete lane object whose single shared type builds fresh instances, and whose
 * duplicate() delegates to copyWith with a newly created CopyIdentity.
 */
package unnamed;

import com.drarovan.ramona.core.CopyIdentity;
import com.drarovan.ramona.core.ModelObject;

/**
 * A lane that a recorder records live input into.
 */
public class RecorderLane extends ModelObject {
    /**
     * Shared by every lane and returned from getMetaType; it reports itself as not abstract, so it
     * may create instances through createInstance.
     */
    static final ObjectType TYPE = new ObjectType("recorder_lane", 1) {
        @Override
        public boolean isAbstractType() {
            return false;
        }

        @Override
        protected ModelObject createInstance() {
            return new RecorderLane();
        }
    };

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    @Override
    public ModelObject duplicate() {
        return copyWith(new CopyIdentity());
    }
}
