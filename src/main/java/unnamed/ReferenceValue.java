package unnamed;

import com.drarovan.ramona.core.ObjectValue;

/**
 * A value that refers to an object.
 */
public interface ReferenceValue extends ObjectValue {
}
