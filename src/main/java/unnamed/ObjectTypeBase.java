package unnamed;

/**
 * A type of model objects with the serial version of its documents.
 */
public abstract class ObjectTypeBase extends MetaType {
    /** The version of the documents that objects of this type are written in. */
    private final int serialVersion;

    protected ObjectTypeBase(final String name, final int serialVersion) {
        super(name);
        this.serialVersion = serialVersion;
    }
}
