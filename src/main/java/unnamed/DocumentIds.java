package unnamed;

import com.drarovan.flt.document.core.iface.Document;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The ids of documents: each document is given the next id, from 1, when its id is first asked
 * for, and keeps it; 0 stands for no document.
 */
public final class DocumentIds {
    private static final Map<Document, Integer> ids = new WeakHashMap<>();
    private static int lastId;

    private DocumentIds() {
    }

    public static synchronized int idOf(final Document document) {
        return ids.computeIfAbsent(document, it -> ++lastId);
    }
}
