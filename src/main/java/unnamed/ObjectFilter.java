/*
 * A single-method predicate over objects, so a lambda can implement it.
 */
package unnamed;

/**
 * Selects objects.
 */
public interface ObjectFilter {
    boolean accepts(Object object);
}
