/*
 * Calling prepare() does no work except report setup as done through setUpDone().
 */
package unnamed;

public class RulersPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
