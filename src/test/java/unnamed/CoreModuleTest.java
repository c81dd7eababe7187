/*
 * Checks that CoreModule.resolve accepts a ModuleHost whose function returns a ModuleTarget, and
 * rejects a host returning a string or a bare Scope.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CoreModuleTest {

    private static class Target implements ModuleTarget {
    }

    @Test
    public void acceptsOnlyAHostWhoseModuleIsATarget() {
        CoreModule module = CoreModule.getInstance();
        ModuleHost host = () -> new Target();
        ModuleHost other = () -> "not a target";

        assertSame(Acceptance.accepted(), module.resolve(host, null, false));
        assertSame(Rejection.rejected(), module.resolve(other, null, true));
        assertSame(Rejection.rejected(), module.resolve(new Scope() {
        }, null, false));
    }
}
