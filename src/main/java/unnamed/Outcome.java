package unnamed;

/**
 * The result of resolving a request: an Acceptance or a Rejection.
 */
public abstract class Outcome {
}
