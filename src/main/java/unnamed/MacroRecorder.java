/*
 * Declares a DefinitionPart whose initializeMacroRecorder method only calls the inherited
 * setUpDone.
 */
package unnamed;

public class MacroRecorder extends DefinitionPart {
    public void initializeMacroRecorder() {
        setUpDone();
    }
}
