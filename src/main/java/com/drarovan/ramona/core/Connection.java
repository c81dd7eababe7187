package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractProperty;
import unnamed.Definition;
import unnamed.Member;
import unnamed.ObjectReference;

/**
 * Link from a parent object to its children. The associated ObjectReference defines the type of the
 * parent-to-child link.
 */
public abstract class Connection extends RelationBase
{
   /** Relation from parent to child: To be overridden by subclass. */
   protected Connection( ModelObject parent) { super( parent); }

	/**
	 * The same reference also serves as the definition, member and abstract property.
	 */
	public abstract ObjectReference getTarget();

   public abstract int count();

   public abstract int indexOf( Node child);

   /** Get item at given index. */
   public abstract Node getItem( int index);

   /** Get all children that pass the filter. */
   public List findAll( String filter)
   {
      // count() is only a capacity hint. The filter may let fewer children through.
      final List result = new ArrayList( count());
      collectInto( result, filter);
      return result;
   }

   /**
    * Collects the children that match the filter into the given list.
    *
    * @see ObjectTreeUtil#collectDescendants(Node, Class, List, String)
    */
   public void collectInto( List out, String filter)
   {
      // Appends to out and keeps what is already there. The values are read for this connection's
      // owner.
      getTarget().collectValues( owner, out, filter);
   }

   /** Override from RelationBase. */
	@Override
	public AbstractProperty getAbstractProperty() { return getTarget(); }

   @Override
   public Definition getDefinition() { return getTarget(); }

   @Override
   public Member getMember() { return getTarget(); }
}
