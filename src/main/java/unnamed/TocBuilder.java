/*
 * A DefinitionPart whose initializeTocBuilder method only calls the inherited setUpDone.
 */
package unnamed;

public class TocBuilder extends DefinitionPart {
    public void initializeTocBuilder() {
        setUpDone();
    }
}
