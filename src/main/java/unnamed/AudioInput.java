package unnamed;

/**
 * An audio input; with nothing feeding it, it plays live and compensation leaves it alone. A
 * track recorder holds one as a member.
 */
public class AudioInput extends Source {
    static final MetaType TYPE = type("audio_input", AudioInput::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    /** The recorder's set-up; an input needs none of its own. */
    public void prepare() {
    }
}
