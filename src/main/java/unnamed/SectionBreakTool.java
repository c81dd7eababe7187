/*
 * initializeSectionBreakTool() does no work except mark setup as done through setUpDone().
 */
package unnamed;

public class SectionBreakTool extends DefinitionPart {
    public void initializeSectionBreakTool() {
        setUpDone();
    }
}
