package unnamed;

/**
 * A note input; with nothing feeding it, it plays live and compensation leaves it alone. A track
 * recorder holds one as a member.
 */
public class NoteInput extends Source {
    static final MetaType TYPE = type("note_input", NoteInput::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    /** The recorder's set-up; an input needs none of its own. */
    public void initialize() {
    }
}
