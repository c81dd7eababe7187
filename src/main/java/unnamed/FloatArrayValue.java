package unnamed;

/**
 * A float array that listeners can observe.
 */
public interface FloatArrayValue {
    /** The object that holds the array. */
    FloatArrayObject getCurrentValue();

    /** The class of the array's holders, which names its field. */
    FloatArrayClass getListenerHost();
}
