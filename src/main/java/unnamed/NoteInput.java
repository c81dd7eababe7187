package unnamed;

public class NoteInput extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
