/*
 * A DefinitionPart whose single method, prepare, does nothing but call setUpDone.
 */
package unnamed;

public class ImportPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
