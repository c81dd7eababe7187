package unnamed;

/**
 * {@link Assertions} under the name {@code Checks.check}.
 */
public final class Checks extends Assertions {
    private Checks() {
    }
}
