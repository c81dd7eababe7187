package unnamed;

import com.drarovan.ramona.core.ListPropertyValue;
import com.drarovan.ramona.core.ModelObject;

/**
 * A member whose value on an object is a list view.
 */
public interface ListProperty extends Definition {
    ListPropertyValue getList(ModelObject object);
}
