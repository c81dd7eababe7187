package unnamed;

import com.drarovan.flt.document.file.DocumentFile;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps items read from files, one per file, at most maxSize of them. When it holds more, it drops
 * the least recently used one (with accessOrder) or the oldest one.
 */
public abstract class FileBackedCache {
    private final FileScanner scanner;
    private final int maxSize;
    private final LinkedHashMap<File, Object> items;

    protected FileBackedCache(final FileScanner scanner, final boolean accessOrder, final int maxSize) {
        this.scanner = scanner;
        this.maxSize = maxSize;
        this.items = new LinkedHashMap<>(16, 0.75f, accessOrder);
    }

    /** Reads the item from its file. */
    protected abstract Object loadItem(DocumentFile file) throws IOException;

    /** The item of the file: the one kept, or else one read now and kept. */
    protected Object acquire(final DocumentFile file) throws IOException {
        synchronized (items) {
            final Object kept = items.get(file.getFile());
            if (kept != null) {
                return kept;
            }
        }
        final Object item = loadItem(file);
        synchronized (items) {
            onItemAdded(file, item);
            while (items.size() > maxSize) {
                final Map.Entry<File, Object> eldest = items.entrySet().iterator().next();
                onItemRemoved(new DocumentFile(eldest.getKey()), eldest.getValue());
            }
        }
        return item;
    }

    /** Gives back a kept item, which counts as a use of it. */
    protected Object retain(final Object item) {
        synchronized (items) {
            for (final Map.Entry<File, Object> entry : items.entrySet()) {
                if (entry.getValue() == item) {
                    items.get(entry.getKey());
                    break;
                }
            }
        }
        return item;
    }

    /** Keeps the item of the file. */
    protected void onItemAdded(final DocumentFile file, final Object item) {
        synchronized (items) {
            items.put(file.getFile(), item);
        }
    }

    /** Drops the item of the file. */
    protected void onItemRemoved(final DocumentFile file, final Object item) {
        synchronized (items) {
            items.remove(file.getFile());
        }
    }
}
