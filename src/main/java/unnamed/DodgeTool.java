/*
 * Each call of prepare records one more set-up of this part.
 */
package unnamed;

public class DodgeTool extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
