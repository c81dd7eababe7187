/*
 * A DefinitionPart whose one method, prepare, only calls the inherited setUpDone.
 */
package unnamed;

public class GridPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
