/*
 * Keeps a model object as a compressed serialized snapshot in a buffer from the context's buffer
 * factory, so an undo entry can restore it later. One constructor writes a live object into a new
 * buffer. The other reads a buffer back from an undo stream using the context's format version.
 * writeTo copies the buffer out and restore deserializes it with the root's serializer, and each
 * of them releases the buffer when done.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.CompressedOutputStream;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.DocumentWriter;
import com.drarovan.ramona.serial.SerialContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.Assertions;
import unnamed.SnapshotBuffer;
import unnamed.Serializer;

class SerializedDocumentUndoEntry extends UndoValue {
    /**
     * After writeTo or restore this buffer has been released.
     */
    private SnapshotBuffer snapshotBuffer;

    public SerializedDocumentUndoEntry(final ModelObject source, final UndoContext undoContext) {
        assert Assertions.check(undoContext.getRegistry().isReady());

        try {
            snapshotBuffer = undoContext.getBufferFactory().newBuffer();
            CompressedOutputStream os = new CompressedOutputStream(snapshotBuffer.openOutput(), undoContext.getCompression());
            DocumentWriter writer = new DocumentWriter(os);
            source.write(writer, undoContext.getWriteContext());
            writer.finish();
        }
        catch (IOException ex) {
            // I/O failures while taking the snapshot surface unchecked, as the constructor
            // declares no IOException.
            throw new IllegalStateException(ex);
        }
    }

    public SerializedDocumentUndoEntry(final InputStream is, final UndoContext undoContext) throws IOException {
        // The base class reads its part of the entry first, so the buffer data must follow it in
        // the stream.
        super(is, undoContext);
        assert Assertions.check(undoContext.isWriting());
        snapshotBuffer = undoContext.getBufferFactory().readFrom(is, undoContext.getFormatVersion());
    }

    @Override
    protected void writeTo(final OutputStream os, final UndoContext ctx) throws IOException {
        assert Assertions.check(ctx.isWriting());
        snapshotBuffer.write(os, ctx.getFormatVersion());
        // The buffer is released right after it is written out.
        snapshotBuffer.release();
    }

    @Override
    public ValueKind getKind() {
        return ValueKind.SERIALIZED_OBJECT;
    }

    @Override
    public ModelObject restore(final UndoContext context) {
        assert Assertions.check(snapshotBuffer != null);
        // The snapshot is read with the root's serializer and the context's read context, whatever
        // the type of object it holds.
        final Serializer serializer = context.getRoot().getMetaType().getSerializer();

        final InputStream in;
        try {
            in = snapshotBuffer.openStream();
        }
        catch (IOException ioe) {
            throw new IllegalStateException(ioe);
        }
        final SerialContext serialContext = context.getReadContext();
        final DocumentReader reader = new DocumentReader(in, serializer, serialContext);
        try {
            return serializer.deserialize(reader, serialContext);
        }
        catch (SerializationException ex) {
            throw new IllegalStateException(ex);
        }
        catch (IOException ioex) {
            throw new IllegalStateException(ioex);
        }
        finally {
            try {
                reader.close();
            }
            catch (IOException ignore) {
            }
            // Released even when deserialization fails.
            snapshotBuffer.release();
        }
    }
}
