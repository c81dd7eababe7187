package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyValue;

/**
 * A member whose value on an object is a view of its own.
 */
public interface ValueDescriptor extends Definition {
    PropertyValue getValue(ModelObject object);
}
