/*
 * Calling setUp() does no work except report setup as done through setUpDone().
 */
package unnamed;

public class RevisionTracker extends DefinitionPart {
    public void setUp() {
        setUpDone();
    }
}
