/*
 * Supplies a library element's accessors by returning one of two objects: the manager from
 * Libraries.getManager(), or the user library that manager resolves for this object. The view,
 * tree, index, stats and handle accessors return the manager; the node, source, item, ref and
 * context accessors return the resolved user library.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import unnamed.Referenceable;

public abstract class LibraryBase extends LibraryNode implements
		LibraryElement {
	protected LibraryBase() {
	}

	protected final void initDefaults() {
	}

	public UserLibrary getUserLibrary() {
		// The cast of this to UserLibrary throws ClassCastException unless the runtime object is a
		// UserLibrary.
		return (UserLibrary) Libraries.getManager().resolve(
				(UserLibrary) this);
	}

	public LibraryManager getLibraryManager() {
		return Libraries.getManager();
	}

	@Override
	public LibraryView getLibraryView() {
		return getLibraryManager();
	}

	@Override
	public LibraryNode getLibraryNode() {
		return getUserLibrary();
	}

	@Override
	public LibraryTree getLibraryTree() {
		return getLibraryManager();
	}

	@Override
	public Referenceable getLibrarySource() {
		return getUserLibrary();
	}

	@Override
	public LibraryIndex getLibraryIndex() {
		return getLibraryManager();
	}

	@Override
	public LibraryItem getLibraryItem() {
		return getUserLibrary();
	}

	@Override
	public LibraryStats getLibraryStats() {
		return getLibraryManager();
	}

	@Override
	public BrowserNode getLibraryRef() {
		return getUserLibrary();
	}

	@Override
	public ModelObject getLibraryContext() {
		return getUserLibrary();
	}

	@Override
	public LibraryHandle getLibraryHandle() {
		return getLibraryManager();
	}

	@Override
	public Object clone() {
		return getUserLibrary();
	}
}
