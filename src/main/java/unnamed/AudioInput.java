package unnamed;

/**
 * An audio input; with nothing feeding it, it plays live and compensation leaves it alone.
 */
public class AudioInput extends Source {
    static final MetaType TYPE = type("audio_input", AudioInput::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }
}
