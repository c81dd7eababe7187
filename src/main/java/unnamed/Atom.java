package unnamed;

/**
 * A unit that a module creates once and registers with itself.
 */
public class Atom {
    /** The module that registered this atom, or null before register. */
    AtomModule module;
}
