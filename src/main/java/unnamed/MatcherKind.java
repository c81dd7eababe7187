package unnamed;

/**
 * The kind of a matcher.
 */
public enum MatcherKind {
    DEFAULT;

    public static MatcherKind defaultKind() {
        return DEFAULT;
    }
}
