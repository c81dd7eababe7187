/*
 * initializePrintPreview() does no work except mark setup as done through setUpDone().
 */
package unnamed;

public class PrintPreview extends DefinitionPart {
    public void initializePrintPreview() {
        setUpDone();
    }
}
