package unnamed;

import com.drarovan.ramona.core.ModelEntity;

/**
 * An object holding a float array.
 */
public interface FloatArrayObject extends ModelEntity {
}
