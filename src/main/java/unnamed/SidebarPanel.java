/*
 * A DefinitionPart whose prepare method only calls the inherited setUpDone.
 */
package unnamed;

public class SidebarPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
