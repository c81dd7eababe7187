package unnamed;

/**
 * A file of a library.
 */
public class FileEntry {
}
