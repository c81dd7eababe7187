package unnamed;

/**
 * An audio output of a document, which feeds the document.
 */
public class AudioOutput extends Sink {
    static final MetaType TYPE = type("audio_output", AudioOutput::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    @Override
    protected boolean feedsParent() {
        return true;
    }
}
