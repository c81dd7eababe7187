/*
 * Declares a DefinitionPart whose initializeMediaEmbedder method only calls the inherited
 * setUpDone.
 */
package unnamed;

public class MediaEmbedder extends DefinitionPart {
    public void initializeMediaEmbedder() {
        setUpDone();
    }
}
