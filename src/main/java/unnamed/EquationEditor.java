/*
 * Each call of setUp records one more set-up of this part.
 */
package unnamed;

public class EquationEditor extends DefinitionPart {
    public void setUp() {
        setUpDone();
    }
}
