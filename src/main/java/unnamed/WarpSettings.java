/*
 * DefinitionPart whose only method, initialize, calls the inherited setUpDone.
 */
package unnamed;

public class WarpSettings extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
