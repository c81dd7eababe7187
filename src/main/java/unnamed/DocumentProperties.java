/*
 * Each call of initializeDocumentProperties records one more set-up of this part.
 */
package unnamed;

public class DocumentProperties extends DefinitionPart {
    public void initializeDocumentProperties() {
        setUpDone();
    }
}
