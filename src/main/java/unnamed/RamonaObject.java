package unnamed;

import com.drarovan.ramona.core.ModelEntity;
import com.drarovan.ramona.core.ModelObject;

/**
 * An object of the core model under the names its callers use.
 */
public interface RamonaObject {
    ObjectContext getObjectContext();

    ModelContext getModelContext();

    DocumentContext getDocumentContext();

    BaseContext getBaseContext();

    AbstractCoreObject asAbstractCoreObject();

    ModelEntity asModelEntity();

    TypedObject asTypedObject();

    ModelObject asModelObject();

    ParentNode getParentNode();

    ParentContainer getContainer();
}
