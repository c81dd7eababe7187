/*
 * An undo change that UndoStep records when a strong child is removed, holding a pointer to the
 * removed object and its lock depth. It reports the reattach type and never merges.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;
import java.io.InputStream;

public class SubHierarchyReattachChange extends UndoChange {
    public SubHierarchyReattachChange(InputStream input, UndoSession handler, boolean fixAuxIds) throws IOException
    {
        super(input, handler, fixAuxIds);
    }
    
    public SubHierarchyReattachChange(String relName, int index, PointerValue value, int depth)
    {
        super(relName, index, value, depth);
    }
    
    @Override
    public ChangeType getType()
    {
        return ChangeType.REATTACH_SUB_HIERARCHY;
    }
    
    @Override
    protected boolean allowsMerge()
    {
        return false;
    }
}
