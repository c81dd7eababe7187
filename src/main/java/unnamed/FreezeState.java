/*
 * A DefinitionPart whose single method, initialize, does nothing but call setUpDone.
 */
package unnamed;

public class FreezeState extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
