/*
 * A DefinitionPart whose initialize method only calls the inherited setUpDone.
 */
package unnamed;

public class TrackChanges extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
