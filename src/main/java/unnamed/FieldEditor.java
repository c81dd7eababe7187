/*
 * Each call of initializeFieldEditor records one more set-up of this part.
 */
package unnamed;

public class FieldEditor extends DefinitionPart {
    public void initializeFieldEditor() {
        setUpDone();
    }
}
