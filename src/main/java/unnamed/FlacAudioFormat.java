/*
 * Describes the FLAC audio format through one shared instance, reporting its extension, MIME type
 * and display name from static constants.
 */
package unnamed;

public class FlacAudioFormat extends FileFormat
{
	public static FlacAudioFormat getInstance()
	{
		return instance;
	}

	private FlacAudioFormat()
	{
	}

	@Override
	public String[] getFileExtensions()
	{
		return fileExtensions;
	}

	@Override
	public String[] getMimeTypes()
	{
		return mimeTypes;
	}

	@Override
	public String getFormatName()
	{
		return "Flac Audio";
	}

	private static final String[] fileExtensions = {"flac"};
	private static final String[] mimeTypes = {"audio/x-flac"};
	/**
	 * Declared after the arrays, and static fields initialize in textual order, so both arrays
	 * exist before this instance is built.
	 */
	private static final FlacAudioFormat instance = new FlacAudioFormat();
}
