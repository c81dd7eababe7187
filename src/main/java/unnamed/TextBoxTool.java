/*
 * A DefinitionPart whose initializeTextBoxTool method only calls the inherited setUpDone.
 */
package unnamed;

public class TextBoxTool extends DefinitionPart {
    public void initializeTextBoxTool() {
        setUpDone();
    }
}
