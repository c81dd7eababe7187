/*
 * A DefinitionPart whose single method, prepare, does nothing but call setUpDone.
 */
package unnamed;

public class GuidesPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
