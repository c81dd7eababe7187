package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.SelectableRef;

/**
 * A member whose value on an object is a selection that registers in the object's registry.
 */
public interface RegisteredProperty extends Definition {
    SelectableRef get(ModelObject object);
}
