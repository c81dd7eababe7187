/*
 * Marker listener type that adds nothing to BaseListener beyond a distinct type.
 */
package unnamed;

public interface ComponentListener extends BaseListener {
}
