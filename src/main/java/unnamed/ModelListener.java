package unnamed;

/**
 * See {@link com.drarovan.ramona.core.ModelListener}.
 */
public interface ModelListener extends com.drarovan.ramona.core.ModelListener {
}
