package unnamed;

/**
 * A part that a panel or a definition creates, registers and then sets up, once, by the set-up
 * method its own class declares.
 */
public abstract class DefinitionPart {
    private int setUps;

    /** Records that the part has been set up. */
    protected final void setUpDone() {
        setUps++;
    }

    /** How many times the part has been set up. */
    public final int getSetUps() {
        return setUps;
    }
}
