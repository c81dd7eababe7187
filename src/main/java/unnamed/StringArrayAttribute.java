/*
 * Passes its name, id and derived flag straight to StringArrayProperty's constructor.
 */
package unnamed;

/**
 * A string-array attribute.
 */
public abstract class StringArrayAttribute extends StringArrayProperty {
    protected StringArrayAttribute(final String name, final int id, final boolean isDerived) {
        super(name, id, isDerived);
    }
}
