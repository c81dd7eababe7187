package unnamed;

/**
 * Where libraries are kept once set up; ready once it holds the user's default library.
 */
public interface LibraryContext {
    /** Takes in a library that has finished its set-up. */
    void add(LibraryNode library);

    boolean isReady();

    /** The root of the user's default library. */
    LibraryNode getUserLibraryRoot();
}
