/*
 * Calling initialize() does no work except report setup as done through setUpDone().
 */
package unnamed;

public class RecordEnableGroup extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
