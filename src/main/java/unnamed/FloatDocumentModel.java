/*
 * A model object of the concrete float_document type, number 46; duplicate copies it through
 * copyWith with a fresh CopyIdentity.
 */
package unnamed;

import com.drarovan.ramona.core.CopyIdentity;
import com.drarovan.ramona.core.ModelObject;

/**
 * The model of a document panel's document.
 */
public class FloatDocumentModel extends ModelObject {
    static final ObjectType TYPE = new ObjectType("float_document", 46) {
        @Override
        public boolean isAbstractType() {
            return false;
        }

        // Each call makes a new, empty FloatDocumentModel for the type.
        @Override
        protected ModelObject createInstance() {
            return new FloatDocumentModel();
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
