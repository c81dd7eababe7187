package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Work a type does on its objects once a document holding them is loaded.
 */
public interface PostLoadHook {
    /** The work to do on the object. */
    Runnable apply(ModelObject object);
}
