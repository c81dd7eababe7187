package unnamed;

/**
 * A view of the libraries, as the library manager gives it.
 */
public interface LibraryTree {
}
