/*
 * A DefinitionPart whose one method, initializeFileWatcher, only calls the inherited setUpDone.
 */
package unnamed;

public class FileWatcher extends DefinitionPart {
    public void initializeFileWatcher() {
        setUpDone();
    }
}
