/*
 * initializeRulerTool() does no work except mark setup as done through setUpDone().
 */
package unnamed;

public class RulerTool extends DefinitionPart {
    public void initializeRulerTool() {
        setUpDone();
    }
}
