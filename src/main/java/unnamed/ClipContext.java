package unnamed;

/**
 * The context that clips are created in.
 */
public class ClipContext {
}
