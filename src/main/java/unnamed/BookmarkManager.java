package unnamed;

public class BookmarkManager extends DefinitionPart {
    /**
     * The only step here is marking set-up done on the definition part.
     */
    public void initializeBookmarkManager() {
        setUpDone();
    }
}
