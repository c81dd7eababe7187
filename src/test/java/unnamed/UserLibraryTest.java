/*
 * Checks that createUserLibrary yields a library named "My Library" of type MY_LIBRARY. The
 * library answers for itself as root node, context and clone, and returns the given manager as
 * manager, view and handle. A library made with a fresh LibraryManager that is not ready still
 * reports itself consistent, but resolves no user library.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class UserLibraryTest {
    @Test
    public void createUserLibrary() {
        final LibraryManager manager = Libraries.getManager();
        final UserLibrary library = UserLibrary.createUserLibrary(new File("library"), true, true, manager);
        assertEquals("My Library", library.name);
        assertEquals(LibraryType.MY_LIBRARY, library.getLibraryType());
        assertEquals("browser/user_library.svg", library.getIconPath());
        assertSame(library, library.getRootNode(manager));
        // Wrapping a new FileEntry gives a LibraryEntry whose library field points back to this
        // library.
        assertSame(library, ((LibraryEntry) library.getEntry(new FileEntry())).library);

        assertSame(library, library.getUserLibrary());
        assertSame(library, library.getLibraryContext());
        assertSame(library, library.clone());
        assertSame(manager, library.getLibraryManager());
        assertSame(manager, library.getLibraryView());
        assertSame(manager, library.getLibraryHandle());
    }

    @Test
    public void aLibraryOutsideTheManagerIsNotResolved() {
        final LibraryManager other = new LibraryManager();
        final UserLibrary library = UserLibrary.createUserLibrary(new File("other"), false, false, other);
        assertTrue(library.isConsistent());
        assertEquals(false, other.isReady());
        // Unlike the first test, where getUserLibrary returns the library itself, here it returns
        // null.
        assertNull(library.getUserLibrary());
    }
}
