/*
 * A definition part whose complete does nothing but call setUpDone.
 */
package unnamed;

public class NotificationPanel extends DefinitionPart {
    public void complete() {
        setUpDone();
    }
}
