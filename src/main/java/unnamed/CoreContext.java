package unnamed;

import com.drarovan.ramona.core.ModelEntity;
import com.drarovan.ramona.core.ModelObject;

/**
 * The core model, the context of every core object.
 */
public class CoreContext implements ObjectContext, ModelContext, DocumentContext, BaseContext {
    /** The object of the core model for the entity: the object the entity is. */
    public ModelObject wrap(final ModelEntity entity) {
        return entity.self();
    }
}
