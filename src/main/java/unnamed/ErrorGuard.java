package unnamed;

/**
 * Whether errors of tasks run on this thread go to their task context instead of the caller.
 */
public final class ErrorGuard {
    private static final ThreadLocal<Boolean> ACTIVE = ThreadLocal.withInitial(() -> false);

    private ErrorGuard() {
    }

    public static boolean isActive() {
        return ACTIVE.get();
    }

    public static void setActive(final boolean active) {
        ACTIVE.set(active);
    }
}
