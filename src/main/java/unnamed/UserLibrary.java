/*
 * Represents the user's own library, rooted at a folder. The static factory constructs it, runs
 * initLibrary, calls finishInit and asserts consistency, in that order. Entry lookups funnel into
 * getLibraryEntry, and root lookups funnel into getLibraryRoot, which asks the manager for its
 * user library root.
 */
package unnamed;

import java.io.File;

public class UserLibrary extends LibraryBase
{
	public static UserLibrary createUserLibrary( File rootFolder, boolean writeAccess, boolean isDefaultLibrary, LibraryContext libraryManager)
	{
		UserLibrary instance = new UserLibrary();
		instance.initLibrary(rootFolder, writeAccess, isDefaultLibrary, libraryManager);
		instance.finishInit();
		assert LibraryValidation.isValid( instance.isConsistent());
		return instance;
	}

	protected UserLibrary()
	{
	}

	protected final void initLibrary( File rootFolder, boolean writeAccess, boolean isDefaultLibrary, LibraryContext libraryManager)
	{
		// Fixes the display name to My Library, then runs the inherited defaults hook, which is
		// empty in LibraryBase.
		super.initRoot("My Library", rootFolder, writeAccess, isDefaultLibrary, libraryManager);
		initDefaults();
	}

	@Override
	public LibraryType getLibraryType()
	{
		return LibraryType.MY_LIBRARY;
	}

	public LibraryEntry getLibraryEntry( FileEntry fileEntry)
	{
		return LibraryEntry.create(this);
	}

	@Override
	public LibraryNode getLibraryRoot( LibraryContext libraryManager)
	{
		// The manager must report ready before its user library root is read.
		assert LibraryValidation.isValid( libraryManager.isReady());
		return libraryManager.getUserLibraryRoot();
	}

	@Override
	public String getIconPath()
	{
		return "browser/user_library.svg";
	}

	@Override
	public EntryNode getEntryNode( FileEntry fileEntry)
	{
		return getLibraryEntry( fileEntry);
	}

	@Override
	public BrowserNode getRootNode( LibraryContext libraryManager)
	{
		return getLibraryRoot( libraryManager);
	}

	@Override
	public BrowserItem getEntry( FileEntry fileEntry)
	{
		return getLibraryEntry( fileEntry);
	}
}
