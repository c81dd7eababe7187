/*
 * DefinitionPart whose only method, initialize, calls the inherited setUpDone.
 */
package unnamed;

public class ZoomControl extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
