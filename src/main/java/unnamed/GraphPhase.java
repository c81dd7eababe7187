package unnamed;

/**
 * The phases in which a document adds itself to its module graph, in this order.
 */
public enum GraphPhase {
    OBJECTS,
    CONNECTIONS
}
