package unnamed;

/**
 * An atom that its module moves through three passes, firstPass, secondPass and thirdPass, each
 * once and in that order; no atom of the module starts a pass before every one of them has
 * finished the pass before.
 */
public class PhasedAtom extends Atom {
    /** The number of passes this atom has finished. */
    int phase;

    public void firstPass() {
        advance(0);
    }

    public void secondPass() {
        advance(1);
    }

    public void thirdPass() {
        advance(2);
    }

    private void advance(int from) {
        assert phase == from && (module == null || module.finished(from));
        phase = from + 1;
    }
}
