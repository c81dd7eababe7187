package unnamed;

/**
 * Finds the files that a file-backed cache reads.
 */
public class FileScanner {
}
