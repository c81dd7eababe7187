package unnamed;

/**
 * How a matcher applies to its scope.
 */
public class MatchPolicy {
}
