package unnamed;

import java.io.File;

/** A preset on disk with the category and creator it is filed under. */
public class PresetFile {
    private final File file;
    private final String category;
    private final String creator;

    public PresetFile(final File file, final String category, final String creator) {
        this.file = file;
        this.category = category;
        this.creator = creator;
    }

    /** The file name without its extension. */
    public String getName() {
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public File getFile() {
        return file;
    }

    public String getCategory() {
        return category;
    }

    public String getCreator() {
        return creator;
    }
}
