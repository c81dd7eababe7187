/*
 * Matches only while its owner's current index equals the index it was built for, and turns any
 * result into MATCHES_SOME_FILES_IN_DIRECTORY.
 */
package unnamed;

class SomeFilesInDirectoryMatcher extends MatcherBase {

    public SomeFilesInDirectoryMatcher(final int index, final Owner parent, final MatchPolicy policy) {
        // parent must also be a Scope, or the cast throws ClassCastException.
        super(MatcherKind.defaultKind(), parent.createChannelCount().getItem(
                index), (Scope) parent, policy);
        this.device = parent;
        this.index = index;
    }

    @Override
    public boolean matches() {
        return this.device.getCurrentIndex() == index;
    }

    @Override
    protected MatchResult adjust(final MatchResult result) {
        // Checked only when assertions are enabled.
        assert Preconditions.require(result != MatchResult.MATCHES_NO_FILES_IN_DIRECTORY);
        return MatchResult.MATCHES_SOME_FILES_IN_DIRECTORY;
    }

    private final int index;
    private final Owner device;
}
