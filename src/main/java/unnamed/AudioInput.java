package unnamed;

public class AudioInput extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
