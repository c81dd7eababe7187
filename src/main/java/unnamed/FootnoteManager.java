/*
 * A DefinitionPart whose one method, initializeFootnoteManager, only calls the inherited
 * setUpDone.
 */
package unnamed;

public class FootnoteManager extends DefinitionPart {
    public void initializeFootnoteManager() {
        setUpDone();
    }
}
