package unnamed;

/**
 * A vertex that processes its signal, under a name.
 */
public interface Processor {
    String getName();
}
