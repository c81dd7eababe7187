package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A thread that runs the tasks handed to it one after another, in order. {@link #getInstance()}
 * is the program's document thread, where the model is changed.
 */
public final class Dispatcher {
    private static final Dispatcher DOCUMENT = new Dispatcher("document");

    private final ExecutorService executor;
    private volatile Thread thread;

    public Dispatcher(final String name) {
        executor = Executors.newSingleThreadExecutor(task -> {
            thread = new Thread(task, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public static Dispatcher getInstance() {
        return DOCUMENT;
    }

    /** Runs the task on this thread after the tasks already handed to it. */
    public void invokeLater(final Runnable task) {
        executor.execute(task);
    }

    public boolean isDispatchThread() {
        return Thread.currentThread() == thread;
    }
}
