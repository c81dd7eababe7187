package unnamed;

public class CommentPanel extends DefinitionPart {
    /**
     * The only step here is telling the definition part its set-up is done.
     */
    public void prepare() {
        setUpDone();
    }
}
