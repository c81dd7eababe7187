/*
 * DefinitionPart whose only method, prepare, calls the inherited setUpDone.
 */
package unnamed;

public class UpdatePanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
