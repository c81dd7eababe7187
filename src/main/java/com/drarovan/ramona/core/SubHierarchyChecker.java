/*
 * Tree visitor that accepts every reference and child, so a walk reaches the whole sub-hierarchy.
 * For each visited object, it asserts that the object's lock depth is zero.
 */
package com.drarovan.ramona.core;

import unnamed.Assertions;
import unnamed.ObjectReference;

class SubHierarchyChecker implements TreeVisitor
{
	SubHierarchyChecker( ObjectRegistry reg, ModelObject parent)
	{
		document = reg;
		this.parent = parent;
	}

   public void checkNotMoved( ModelObject node)
   {
      // A nonzero lock depth fails with a message naming both types and telling the caller to
      // attach the parent to the document before moving the object into it.
      assert Assertions.check( node.getLockDepth() == 0, 
            "An object of type " + node.getMetaType().getTypeName()
            + " was moved into a sub-hierarchy of type " + parent.getMetaType().getTypeName()
            + " which was later attached the document. "
            + "Add the " + parent.getMetaType().getTypeName()
            + " to the document first and then move the "
            + node.getMetaType().getTypeName() + " into it."
            );

   }
	
	/** Implementation of interface method. */
	@Override
	public boolean acceptReference( ObjectReference ref, ModelObject parent)
	{
		return true;
	}

	/** Implementation of interface method. */
	@Override
	public boolean acceptChild( ModelObject node)
	{
		return true;
	}

	/** Implementation of interface method. */
	@Override
	public void visit( Node node)
	{
      checkNotMoved( (ModelObject) node);
	}

	final ModelObject parent;
	final ObjectRegistry document;
}
