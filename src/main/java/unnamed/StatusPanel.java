/*
 * A DefinitionPart whose prepare method only calls the inherited setUpDone.
 */
package unnamed;

public class StatusPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
