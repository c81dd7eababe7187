package unnamed;

/**
 * A clip whose source is a file, by its path, or a document, by its id, with the sub-id of the
 * part it takes. It is set up by {@link #init}, {@link #initSource} and then {@link #finishInit()}.
 */
public abstract class FileClipBase {
    ClipContext context;
    int projectId;
    String path;
    int documentId;
    int subId;
    private boolean finished;

    protected void init(final ClipContext context, final int projectId) {
        this.context = context;
        this.projectId = projectId;
    }

    protected final void initSource(final String path, final int documentId, final int subId) {
        this.path = path;
        this.documentId = documentId;
        this.subId = subId;
    }

    protected final void finishInit() {
        finished = true;
    }

    /** Whether the set-up is finished and the clip has one source: a path or a document. */
    public boolean isConsistent() {
        return finished && path != null && path.isEmpty() == (documentId != 0);
    }
}
