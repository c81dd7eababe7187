package com.drarovan.ramona.core;

import unnamed.ObjectReference;

final class FlushVisitor implements TreeVisitor
{
   public void flushOne( FlushTarget node)
   {
      node.flush();
   }
	
	/** Implementation of interface method. */
	@Override
	public boolean acceptChild( ModelObject part)
	{
		return true;
	}

	/** Implementation of interface method. */
	@Override
	public boolean acceptReference( ObjectReference ref, ModelObject parent)
	{
		return true;
	}

	/** Implementation of interface method. */
	@Override
	public void visit( Node part)
	{
      // The cast requires every visited node to be a FlushTarget. flushAll guarantees this by
      // walking with that type filter.
      flushOne( (FlushTarget) part);
	}

}
