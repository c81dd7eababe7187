package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A thread that runs the tasks given to it one after another, in the order they were given. A
 * task that fails goes to {@link #onError(Throwable)} and the thread goes on with the next.
 */
public class WorkerThread extends Thread {
    private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
    /** How many milliseconds the thread waits for a task before it looks whether to end. */
    private final int bufferDuration;
    private volatile boolean finishing;

    public WorkerThread(final String name, final int bufferDuration) {
        super(name);
        this.bufferDuration = bufferDuration;
        setDaemon(true);
    }

    public void submit(final Runnable task) {
        tasks.add(task);
    }

    @Override
    public void run() {
        try {
            while (!finishing || !tasks.isEmpty()) {
                final Runnable task = tasks.poll(bufferDuration, TimeUnit.MILLISECONDS);
                if (task != null) {
                    try {
                        task.run();
                    } catch (final Throwable e) {
                        onError(e);
                    }
                }
            }
        } catch (final InterruptedException e) {
            // ends the thread
        }
    }

    protected void onError(final Throwable cause) {
        Assertions.handler.handle(cause);
    }

    /** Lets the thread run the tasks it has, and those they give it, and waits until it has ended. */
    public void finish() {
        finishing = true;
        try {
            join();
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
