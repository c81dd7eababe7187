/*
 * Builds clips that point either at an audio file on disk or at a document. Both public factories
 * funnel into one private create, which constructs the clip, runs initClip, calls finishInit and
 * then asserts that the result is consistent, in that order.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import java.io.File;

public class ImportedFileClip extends FileClipBase
{
	public static ImportedFileClip createFromFile( ClipContext context, int projectID, File audioFile, int projectSubID)
	{
		// The absolute path is stored, so the clip does not depend on the current working
		// directory.
		return create(context, projectID, audioFile.getAbsolutePath(), 0, projectSubID);
	}

	public static ImportedFileClip createFromDocument( ClipContext context, int projectID, Document document, int projectSubID)
	{
		return create(context, projectID, "", DocumentIds.idOf( document), projectSubID);
	}

	/**
	 * projectPath is empty for a document clip, and documentId is 0 for a file clip.
	 */
	private static ImportedFileClip create( ClipContext context, int projectID, String projectPath, int documentId, int subId)
	{
		ImportedFileClip instance = new ImportedFileClip();
		instance.initClip(context, projectID, projectPath, documentId, subId);
		instance.finishInit();
		assert ClipValidation.isValid( FloatCore.isCodeGenEnabled( instance.isConsistent()));
		return instance;
	}

	protected ImportedFileClip()
	{
	}

	protected final void initClip( ClipContext context, int projectID, String projectPath, int documentId, int subId)
	{
		// The base clip state is set before the source, so initSource runs on an already
		// initialized clip.
		super.init(context, projectID);
		initSource( projectPath, documentId, subId);
	}
}
