/*
 * A DefinitionPart whose one method, initializeFormFieldTool, only calls the inherited setUpDone.
 */
package unnamed;

public class FormFieldTool extends DefinitionPart {
    public void initializeFormFieldTool() {
        setUpDone();
    }
}
