package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The task contexts running on this thread, innermost last.
 */
public final class ExecutionScope {
    private static final ThreadLocal<Deque<Object>> CONTEXTS = ThreadLocal.withInitial(ArrayDeque::new);

    private ExecutionScope() {
    }

    public static void enter(final Object context) {
        CONTEXTS.get().push(context);
    }

    public static void exit(final Object context) {
        CONTEXTS.get().remove(context);
    }

    /** The innermost running context, or null. */
    public static Object current() {
        return CONTEXTS.get().peek();
    }
}
