/*
 * Each call of setUp records one more set-up of this part.
 */
package unnamed;

public class DocumentLoader extends DefinitionPart {
    public void setUp() {
        setUpDone();
    }
}
