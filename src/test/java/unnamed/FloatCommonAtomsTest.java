/*
 * Checks how the common atom module is installed into a module container, and how phased atoms
 * move through their passes. The first test installs the module twice. It expects the first module
 * to stay in place, with the core module registered ahead of it. The second test registers two
 * atoms in a fresh module. It expects a second pass to be refused until every registered atom has
 * finished the first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import org.junit.Test;

public class FloatCommonAtomsTest {

    @Test
    public void installCommonAtomsIntoAContainer() {
        ModuleContainer container = new ModuleContainer();
        FloatCommonAtoms.install(container);
        AtomModule atoms = container.getModule("float_common_atoms");
        // A second install must leave the already registered module in place and not replace it.
        FloatCommonAtoms.install(container);

        assertSame(atoms, container.getModule("float_common_atoms"));
        assertEquals(Arrays.asList("float_core", "float_common_atoms"),
                Arrays.asList(container.modules.keySet().toArray()));
        // Once the module is installed, each of these three atoms has reached phase 3.
        PhasedAtom[] phased = {FloatCommonAtoms.getFcT(), FloatCommonAtoms.getQOc(), FloatCommonAtoms.getYa()};
        for (PhasedAtom atom : phased) {
            assertEquals(3, atom.phase);
        }
        assertSame(FloatCommonAtoms.getInstance().getGZQ(), FloatCommonAtoms.getInstance().getGZQ());
    }

    @Test
    public void aPassCannotStartBeforeEveryAtomFinishedThePassBefore() {
        AtomModule module = new AtomModule("probe") {
        };
        PhasedAtom first = new qOc();
        PhasedAtom second = new hdN();
        module.register(first);
        module.register(second);
        // Only first has finished firstPass while second is still registered, so secondPass must
        // fail with an AssertionError.
        first.firstPass();
        try {
            first.secondPass();
            fail("secondPass ran while an atom had not finished firstPass");
        } catch (AssertionError expected) {
        }
        second.firstPass();
        // Now that both atoms have finished the first pass, secondPass runs and leaves first at
        // phase 2.
        first.secondPass();
        assertEquals(2, first.phase);
    }
}
