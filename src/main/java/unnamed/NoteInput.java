package unnamed;

/**
 * A note input; with nothing feeding it, it plays live and compensation leaves it alone.
 */
public class NoteInput extends Source {
    static final MetaType TYPE = type("note_input", NoteInput::new);

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }
}
