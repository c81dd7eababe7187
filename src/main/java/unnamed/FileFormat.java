package unnamed;

/**
 * Describes a kind of file: its extensions, MIME types and name.
 */
public abstract class FileFormat {
    public abstract String[] getFileExtensions();

    public abstract String[] getMimeTypes();

    public abstract String getFormatName();
}
