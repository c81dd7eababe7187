/*
 * Each call of initializeDocumentSaver records one more set-up of this part.
 */
package unnamed;

public class DocumentSaver extends DefinitionPart {
    public void initializeDocumentSaver() {
        setUpDone();
    }
}
