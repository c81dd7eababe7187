package unnamed;

import com.drarovan.base.io.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Deflated bytes held in memory, as a compressed output stream wrote them, until released.
 */
public class SnapshotBuffer {
    private ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    /** Makes buffers. */
    public static class Factory {
        public SnapshotBuffer newBuffer() {
            return new SnapshotBuffer();
        }

        /** A buffer of the bytes {@link SnapshotBuffer#write(OutputStream, int)} wrote. */
        public SnapshotBuffer readFrom(final InputStream in, final int formatVersion) throws IOException {
            final SnapshotBuffer buffer = new SnapshotBuffer();
            final byte[] data = new byte[StreamUtils.readInt(in)];
            new DataInputStream(in).readFully(data);
            buffer.bytes.write(data);
            return buffer;
        }
    }

    /** Where the deflated bytes go. */
    public OutputStream openOutput() {
        return bytes;
    }

    /** The bytes inflated again. */
    public InputStream openStream() throws IOException {
        return new InflaterInputStream(new ByteArrayInputStream(data()));
    }

    /** Writes the number of bytes and the bytes. */
    public void write(final OutputStream out, final int formatVersion) throws IOException {
        final byte[] data = data();
        StreamUtils.writeInt(out, data.length);
        out.write(data);
    }

    public void release() {
        bytes = null;
    }

    private byte[] data() throws IOException {
        if (bytes == null) {
            throw new IOException("The snapshot has been released");
        }
        return bytes.toByteArray();
    }
}
