/*
 * Adds the "buffer" type, made of BufferState objects with their name parameter, at class load.
 */
package unnamed;

/**
 * The types of buffers.
 */
public final class BufferModel extends TypeSchema {
    static final MetaType BUFFER = MetaType.of("buffer", BufferState::new, BufferState.NAME);

    static {
        new BufferModel().add(BUFFER);
    }

    private BufferModel() {
    }
}
