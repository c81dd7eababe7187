package unnamed;

/**
 * The kinds of libraries.
 */
public enum LibraryType {
    MY_LIBRARY
}
