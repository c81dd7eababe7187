/*
 * Declares no members beyond ObjectListener, so it serves only as a distinct type.
 */
package unnamed;

public interface ModuleGraphListener extends ObjectListener {
}
