package unnamed;

/**
 * {@link Assertions} under the name that {@code import static unnamed.Assert.check} uses.
 */
public final class Assert extends Assertions {
    private Assert() {
    }
}
