/*
 * A Reader of T that declares nothing beyond what Reader has.
 */
package unnamed;

public interface ValueChangedListener<T> extends Reader<T> {
}
