/*
 * Declares a DefinitionPart whose setUp method only calls the inherited setUpDone.
 */
package unnamed;

public class LineNumbering extends DefinitionPart {
    public void setUp() {
        setUpDone();
    }
}
