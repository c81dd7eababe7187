/*
 * Declares no members beyond StateListener, so it serves only as a distinct type.
 */
package unnamed;

public interface ModuleStateListener extends StateListener {
}
