/*
 * Provides a single shared rejection outcome; the private constructor allows no other instances.
 */
package unnamed;

public final class Rejection extends Outcome {
    private static final Rejection REJECTED = new Rejection();

    private Rejection() {
    }

    public static Rejection rejected() {
        return REJECTED;
    }
}
