/*
 * Each call of initialize records one more set-up of this part.
 */
package unnamed;

public class DistributeTool extends DefinitionPart {
    public void initialize() {
        setUpDone();
    }
}
