/*
 * Declares a DefinitionPart whose initialize method only calls the inherited setUpDone.
 */
package unnamed;

public class MappingSettings extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
