/*
 * Each call of prepare records one more set-up of this part.
 */
package unnamed;

public class ExportPanel extends DefinitionPart {
    public void prepare() {
        setUpDone();
    }
}
