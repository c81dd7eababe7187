package unnamed;

/**
 * Holds one shared accepted outcome; the private constructor makes accepted() always return that
 * instance.
 */
public final class Acceptance extends Outcome {
    private static final Acceptance ACCEPTED = new Acceptance();

    private Acceptance() {
    }

    public static Acceptance accepted() {
        return ACCEPTED;
    }
}
