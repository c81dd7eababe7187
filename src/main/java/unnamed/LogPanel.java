/*
 * Declares a DefinitionPart whose prepare method only calls the inherited setUpDone.
 */
package unnamed;

public class LogPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
