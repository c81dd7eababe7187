/*
 * A DefinitionPart whose one method, prepare, only calls the inherited setUpDone.
 */
package unnamed;

public class HistoryPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
