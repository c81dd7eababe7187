/*
 * A phased atom with no members of its own; its module's finished check reads its phase.
 */
package unnamed;

public class A3e extends PhasedAtom {
}
