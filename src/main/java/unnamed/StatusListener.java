/*
 * A DefinitionPart whose initializeStatusListener method only calls the inherited setUpDone.
 */
package unnamed;

public class StatusListener extends DefinitionPart {
    public void initializeStatusListener() {
        setUpDone();
    }
}
