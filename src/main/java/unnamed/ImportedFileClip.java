package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import java.io.File;

public class ImportedFileClip extends FileClipBase
{
	/**
	 * Stores the file's absolute path and uses 0 as the document id.
	 */
	public static ImportedFileClip createFromFile( ClipContext id, int projectID, File audioFile, int projectSubID)
	{
		return create(id, projectID, audioFile.getAbsolutePath(), 0, projectSubID);
	}

	/**
	 * Document clips carry an empty path and the document's id instead.
	 */
	public static ImportedFileClip createFromDocument( ClipContext id, int projectID, Document document, int projectSubID)
	{
		return create(id, projectID, "", DocumentIds.idOf( document), projectSubID);
	}

	/**
	 * dbPosition receives the document id, and dbVolume receives projectSubID.
	 */
	private static ImportedFileClip create( ClipContext id, int projectID, String projectPath, int dbPosition, int dbVolume)
	{
		ImportedFileClip instance = new ImportedFileClip();
		instance.initClip(id, projectID, projectPath, dbPosition, dbVolume);
		instance.finishInit();
		// The consistency check runs only when assertions are enabled.
		assert ClipValidation.isValid( FloatCore.isCodeGenEnabled( instance.isConsistent()));
		return instance;
	}

	protected ImportedFileClip()
	{
	}

	protected final void initClip( ClipContext id, int projectID, String projectPath, int dbPosition, int dbVolume)
	{
		super.init(id, projectID);
		initSource( projectPath, dbPosition, dbVolume);
	}
}
