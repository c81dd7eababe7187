/*
 * Checks that a matcher built for index 1 answers by its owner's current index. An equal index
 * gives a match and MATCHES_SOME_FILES_IN_DIRECTORY; any other index gives no match and
 * MATCHES_NO_FILES_IN_DIRECTORY.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SomeFilesInDirectoryMatcherTest {
    /**
     * Serves as both owner and scope; current starts at 0 and the tests set it directly.
     */
    private static final class Directory implements Owner, Scope {
        int current;

        @Override
        public ChannelCount createChannelCount() {
            return new ChannelCount();
        }

        @Override
        public int getCurrentIndex() {
            return current;
        }
    }

    @Test
    public void matchesWhenTheOwnersCurrentIndexIsItsOwn() {
        final Directory directory = new Directory();
        final SomeFilesInDirectoryMatcher matcher = new SomeFilesInDirectoryMatcher(1, directory, new MatchPolicy());
        directory.current = 1;
        assertTrue(matcher.matches());
        assertEquals(MatchResult.MATCHES_SOME_FILES_IN_DIRECTORY, matcher.match());
    }

    @Test
    public void anotherIndexDoesNotMatch() {
        final Directory directory = new Directory();
        final SomeFilesInDirectoryMatcher matcher = new SomeFilesInDirectoryMatcher(1, directory, new MatchPolicy());
        // current is still 0, not the matcher's 1.
        assertFalse(matcher.matches());
        assertEquals(MatchResult.MATCHES_NO_FILES_IN_DIRECTORY, matcher.match());
    }
}
