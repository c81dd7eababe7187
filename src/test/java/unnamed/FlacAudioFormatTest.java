/*
 * Checks that the shared FLAC format instance describes its files with one extension, one MIME
 * type and a display name.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FlacAudioFormatTest {

    @Test
    public void describesFlacFiles() {
        FileFormat format = FlacAudioFormat.getInstance();
        assertArrayEquals(new String[] {"flac"}, format.getFileExtensions());
        assertArrayEquals(new String[] {"audio/x-flac"}, format.getMimeTypes());
        assertEquals("Flac Audio", format.getFormatName());
    }
}
