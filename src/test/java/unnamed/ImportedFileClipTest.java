/*
 * Checks both factories of an imported clip. One built from a file keeps the file's absolute path
 * and document id 0. One built from a document keeps an empty path and that document's positive
 * id. Both keep the sub id they were given and report themselves consistent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarovan.flt.document.core.iface.Document;

import java.io.File;

import org.junit.Test;

public class ImportedFileClipTest {
    @Test
    public void createFromFileOrDocument() {
        final File file = new File("take.wav");
        final ImportedFileClip fromFile = ImportedFileClip.createFromFile(new ClipContext(), 7, file, 3);
        assertEquals(file.getAbsolutePath(), fromFile.path);
        assertEquals(0, fromFile.documentId);
        assertEquals(3, fromFile.subId);
        assertTrue(fromFile.isConsistent());

        final Document document = new Document() {
        };
        final ImportedFileClip fromDocument = ImportedFileClip.createFromDocument(new ClipContext(), 7, document, 4);
        assertEquals("", fromDocument.path);
        assertEquals(DocumentIds.idOf(document), fromDocument.documentId);
        assertTrue(fromDocument.documentId > 0);
        assertEquals(4, fromDocument.subId);
        assertTrue(fromDocument.isConsistent());
    }
}
