package unnamed;

public class CommentManager extends DefinitionPart {
    /**
     * The only step here is marking set-up done on the definition part.
     */
    public void initializeCommentManager() {
        setUpDone();
    }
}
