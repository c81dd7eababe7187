/*
 * A DefinitionPart whose one method, prepare, only calls the inherited setUpDone.
 */
package unnamed;

public class InspectorPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
