package unnamed;

/**
 * An atom with no members of its own; registering it with a module sets its module field.
 */
public class AJH extends Atom {
}
