package unnamed;

/**
 * How a matcher matched the files of a directory.
 */
public enum MatchResult {
    MATCHES_NO_FILES_IN_DIRECTORY,
    MATCHES_SOME_FILES_IN_DIRECTORY
}
