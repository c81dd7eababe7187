package unnamed;

/**
 * A vertex that sends its signal on to another track.
 */
public interface SendVertex {
}
