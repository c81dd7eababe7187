/*
 * Marker listener type for recorders that adds nothing beyond ModelListener.
 */
package unnamed;

public interface RecorderListener extends ModelListener {

}
