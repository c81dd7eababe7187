/*
 * An attribute change whose old and new values are long arrays. The generic value callbacks route
 * through the protected readLongs and writeLongs hooks, which use the long-array encoding of the
 * stream utilities. A subclass can therefore change only the encoding. The change reports the
 * 64-bit integer array type.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.drarovan.base.io.StreamUtils;

public class LongArrayAttributeChange extends AttributeChange
{
    public LongArrayAttributeChange(String key, long[] oldValue, long[] value)
    {
        super(key, oldValue, value);
    }
    
    public LongArrayAttributeChange(InputStream input, UndoSession handler) throws IOException
    {
        super(input, handler);
    }
    
    protected long[] readLongs(InputStream input, UndoSession handler) throws IOException
    {
        // The session argument is passed in but not needed by this default encoding.
        return StreamUtils.readLongArray(input);
    }
    
    protected void writeLongs(OutputStream output, long[] value) throws IOException
    {
        StreamUtils.writeLongArray(output, value);
    }
    
    @Override
    public ChangeType getType()
    {
        return ChangeType.CHANGE_INT64_ARRAY_ATTRIBUTE;
    }
    
    @Override
    protected void writeValue(OutputStream output, Object value) throws IOException
    {
        // The value is cast to long[], so only long arrays may reach this change.
        writeLongs(output, (long[]) value);
    }
    
    @Override
    protected Object readValue(InputStream input, UndoSession handler) throws IOException
    {
        return readLongs(input, handler);
    }
}
