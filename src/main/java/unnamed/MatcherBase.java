package unnamed;

/**
 * Matches an item of a scope, and tells how: {@link #match()}.
 */
abstract class MatcherBase {
    private final MatcherKind kind;
    private final Object item;
    private final Scope scope;
    private final MatchPolicy policy;

    protected MatcherBase(final MatcherKind kind, final Object item, final Scope scope, final MatchPolicy policy) {
        this.kind = kind;
        this.item = item;
        this.scope = scope;
        this.policy = policy;
    }

    public abstract boolean matches();

    /** The result as this matcher gives it; the base matcher gives it unchanged. */
    protected MatchResult adjust(final MatchResult result) {
        return result;
    }

    /** MATCHES_NO_FILES_IN_DIRECTORY unless {@link #matches()}, else the adjusted match. */
    public MatchResult match() {
        return matches() ? adjust(MatchResult.MATCHES_SOME_FILES_IN_DIRECTORY)
                : MatchResult.MATCHES_NO_FILES_IN_DIRECTORY;
    }
}
