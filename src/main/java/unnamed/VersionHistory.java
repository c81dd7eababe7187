/*
 * DefinitionPart whose only method, initializeVersionHistory, just calls setUpDone.
 */
package unnamed;

public class VersionHistory extends DefinitionPart {
    public void initializeVersionHistory() {
        setUpDone();
    }
}
