package unnamed;

/**
 * The library manager of the program.
 */
public final class Libraries {
    private static final LibraryManager manager = new LibraryManager();

    private Libraries() {
    }

    public static LibraryManager getManager() {
        return manager;
    }
}
