package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.drarovan.ramona.serial.SerialContext;
import unnamed.Assertions;
import unnamed.ObjectReference;

/**
 * Utility functions and implementations for operations on trees built from any kind of ramona object hierarchy
 */
public final class ObjectTreeUtil
{
	/** Packs two ints into a long, the first one as the most significant part. */
	public static long pack( int high, int low)
	{
		// Masking stops a negative low half from sign-extending over the high bits. For example,
		// pack(1, -1) gives 0x00000001FFFFFFFF rather than -1.
		final long repr = ((long) high << 32) | ((long) low & 0xFFFFFFFFL);
		assert Assertions.check( unpackHigh( repr) == high);
		assert Assertions.check( unpackLow( repr) == low);
		return repr;
	}
	
	public static int unpackHigh( long packed) 
	{ 
		// The unsigned shift moves the high half down, and the int cast restores its sign.
		return (int) ((packed >>> 32) & 0xFFFFFFFF); 
	}
	
	public static int unpackLow( long packed) 
	{ 
		// The int cast keeps only the low 32 bits.
		return (int) (packed & 0xFFFFFFFF); 
	}
	


   /**
    * Gather all descendant objects of the specified class. This finds children, grandchildren, etc. not just
    * direct children.
    *
    * @param parent
    * @param targetClass All objects that are assignment compatible with the specified class are collected.
    * @param filter matching connection names
    *
    * @return A list of objects found.
    */
   public static List findDescendants( Node parent, Class targetClass, String filter)
   {
      final List result = new ArrayList();
      collectDescendants( parent, targetClass, result, filter);
      return result;
   }

   /**
    * Gather all descendant objects of the specified class. This finds children, grandchildren, etc. not just
    * direct children.
    *
    * @param parent
    * @param targetClass All objects that are assignment compatible with the specified class are collected.
    * @param out An already existing list of objects. The new objects are added to this list.
    * @param filter matching connection names
    */
   public static void collectDescendants( Node parent, Class targetClass, List out, String filter)
   {
		// Pre-order: a matching node is added before its descendants. Non-matching nodes are still
		// descended into, and the filter applies at every level.
		assert Assertions.check( parent.getSchema().isConsistent());     
   	
      for (final Iterator it = parent.getChildren( filter).iterator(); it.hasNext();)
      {
         final ModelObject node = (ModelObject) it.next();
         if (targetClass.isAssignableFrom( node.getClass()))
         {
            out.add( node);
         }
         collectDescendants( node, targetClass, out, filter);
      } // for all children of current parent node
   }



	public static void walk( ModelObject root, String connectionFilter, TreeVisitor visitor)
	{
		// The root is visited unconditionally. acceptReference and acceptChild only govern its
		// descendants.
		visitor.visit( root);
		walkChildren( root, connectionFilter, visitor);
	}
	

	public static void walkChildren( ModelObject parent, String connectionFilter, TreeVisitor visitor)
	{
		assert Assertions.check( parent.getSchema().isConsistent());     
   	
		final List relations = parent.getMetaType().getReferences();
		// One scratch list per call, cleared per relation. Each recursive call gets its own list,
		// so an outer loop's list is never overwritten.
		final List scratch = new ArrayList();
      for (final Iterator it = relations.iterator(); it.hasNext();)
      {
			final ObjectReference rel =  (ObjectReference) it.next();
			if (visitor.acceptReference( rel, parent))
			{
				scratch.clear();
				rel.collectValues( parent, scratch, connectionFilter);
				
				for (final Iterator itr = scratch.iterator(); itr.hasNext();)
				{
					final ModelObject node = (ModelObject) itr.next();
					assert Assertions.check( node.getParent() == parent);
					assert Assertions.check( node.getParentRelationInfo().getTarget() == rel);
					// A child is visited before acceptChild is asked. A rejected child is still
					// visited, but its subtree is skipped.
					visitor.visit( node);
					if (visitor.acceptChild( node))
					{
						walkChildren( node, connectionFilter, visitor);
					}
				} // for all matching children
			}
      } // for all child-relations of parent
	}


	public static void walkOfType( ModelObject root, Class filter, String connectionFilter, TreeVisitor visitor)
	{
		// The root is visited only if its class matches, but its children are walked either way.
		if (filter.isAssignableFrom( root.getClass()))
		{
			visitor.visit( root);
		}
		walkChildrenOfType( root, filter, connectionFilter, visitor);
	}
	

	public static void walkChildrenOfType( ModelObject parent, Class filter, String connectionFilter, TreeVisitor visitor)
	{
		assert Assertions.check( parent.getSchema().isConsistent());     
   	
		final List relations = parent.getMetaType().getReferences();
		final List scratch = new ArrayList();
      for (final Iterator it = relations.iterator(); it.hasNext();)
      {
			final ObjectReference rel =  (ObjectReference) it.next();
			if (visitor.acceptReference( rel, parent))
			{
				scratch.clear();
				rel.collectValues( parent, scratch, connectionFilter);
				
				for (final Iterator itr = scratch.iterator(); itr.hasNext();)
				{
					final ModelObject node = (ModelObject) itr.next();
					assert Assertions.check( node.getParent() == parent);
					assert Assertions.check( node.getParentRelationInfo().getTarget() == rel);
					// The type filter decides only whether a node is visited. Descent depends
					// solely on acceptChild, so subtrees of non-matching nodes are still searched.
					if (filter.isAssignableFrom( node.getClass()))
					{
						visitor.visit( node);
					}
					if (visitor.acceptChild( node))
					{
						walkChildrenOfType( node, filter, connectionFilter, visitor);
					}
				} // for all matching children
			}
      } // for all child-relations of parent
	}


   public static List findReachable( Node parent, Class targetClass, String filter)
   {
      final List result = new ArrayList();
      // Follows every relation, not just parent-child links, so the shared visited set is what
      // prevents endless loops through cycles.
      collectReachable( parent, targetClass, result, new HashSet(), filter);
      return result;
   }
   
   /** Collects all reachable objects of the specified class. */
   private static void collectReachable( Node parent, Class targetClass, 
											List out, Set visited, String filter)
   {
      // Callers must check visited before recursing; this method never re-enters a node.
      assert Assertions.check( !visited.contains( parent));    // Cycles must be avoided
      
   	visited.add( parent);
      if (targetClass.isAssignableFrom( parent.getClass()))
      {
         out.add( parent);
      }

		for (final Iterator it = parent.getAllRelations().iterator(); it.hasNext();)
		{
			final Connection con = (Connection) it.next();
			final List items = con.findAll( filter);
			for (final Iterator itr = items.iterator(); itr.hasNext();)
			{
				final Node node = (Node) itr.next();
				if (!visited.contains( node))
					collectReachable( node, targetClass, out, visited, filter);
			}
		}
   }

   public static void walk( ModelObject node)
   {
		walk( node, null, new DefaultTreeVisitor());
	}

   public static UuidObject findByUuid( Node node, UUID uuid)
   {
      assert Assertions.check( node != null);
      assert Assertions.check( uuid != null);
      
      // Depth-first, checking the node before its children. The first match wins.
      if (node instanceof UuidObject)
      {
         final UuidObject tobj = (UuidObject) node;
         if (uuid.equals( tobj.getUuid()))
         {
            return tobj;
         }
      }


      for (Iterator it = node.getChildren( null).iterator(); it.hasNext();)
      {
         final ModelObject child = (ModelObject) it.next();
         final UuidObject result = findByUuid( child, uuid);
         if (result != null)
         {
            return result;
         }
      }
      
      return null;
   }
   
   public static UuidObject findByUuid( Collection uuids, UUID uuid)
   {
      for (Iterator it = uuids.iterator(); it.hasNext();)
      {
         final UuidObject tobj = (UuidObject) it.next();
         // Every element must be a UuidObject with a non-null UUID.
         if (tobj.getUuid().equals( uuid))
            return tobj;
      }
      return null;
   }

   /**
    * Walk from the leaf up to (not including) the stop object. For every object on the way that matches the
    * filter, its parent becomes the result.
    *
    * @param leaf
    * @param stopObject Don't go past this object.
    * @param filter
    *
    * @return The parent of the highest matching object, or the leaf if none matches.
    */
   public static ModelObject findTopMatching( ModelObject leaf, ModelObject stopObject, SerialContext filter)
   {
      assert Assertions.check( (leaf == stopObject) || leaf.isDescendantOf( stopObject));

      ModelObject result = leaf;

      ModelObject node = leaf;
      // The stop object itself is never tested. Walking upward, the last match is the highest. For
      // leaf C under B under stop A, if both C and B match, the result is A.
      while (node != stopObject)
      {
         if (node.matches( filter))
         {
            result = node.getParent();
         }
         node = node.getParent();
      }

      return result;
   }

   public static boolean isSerialMember( ModelObject child)
   {
      // True when any object from child up to, but not including, the root matches the default
      // context. A match always yields a parent, never child itself.
      return (findTopMatching( child, child.getRoot(), SerialContext.DEFAULT
                              ) != child);
   }


   /**
    * Similar to findTopMatching, but checks the connection leading to each object instead of the object. For
    * every connection on the way that the filter rejects, the connection's parent becomes the result.
    *
    * @param leaf
    * @param stopObject Don't go past this object.
    * @param filter
    *
    * @return The parent of the highest rejected connection, or the leaf if none is rejected.
    *
    * @see #findTopMatching(ModelObject, ModelObject, SerialContext)
    */
   public static ModelObject findTopAccepted( ModelObject leaf, ModelObject stopObject,
														  ConnectionFilter filter)
   {
      assert Assertions.check( (leaf == stopObject) || leaf.isDescendantOf( stopObject));

      ModelObject result = leaf;

      ModelObject node = leaf;

      // conn is always the connection leading into node. It may be null once node reaches the stop
      // object, but it is read only while node differs from the stop object.
      Connection conn = node.getParentRelationInfo();
      while (node != stopObject)
      {
         if (!filter.accepts( conn))
         {
            result = conn.getParent();
         }

         node = conn.getParent();
         conn = node.getParentRelationInfo();
      }

      return result;
   }

   
   public static Node findOuterAncestor( Node node, Class target)
   {
      assert Assertions.check( node != null);
      assert Assertions.check( target != null);

      final Node ancestor = (Node) node.getAncestorOfType( target);
      if (ancestor == null)
         return null;
      
      // Repeats the search from each found ancestor, so the outermost one is returned. Null means
      // none exists.
      final Node outerAncestor = findOuterAncestor( ancestor, target);
      
      return (outerAncestor != null) ? outerAncestor : ancestor;
   }


   /**
    * Find the nearest ancestor of part that also contains other, searching no higher than stopAt.
    *
    * @param part
    * @param other
    *
    * @return NULL if there is no such ancestor.
    */
   public static ModelObject findCommonAncestor( ModelObject part, ModelObject other,
														   ModelObject stopAt)
   {
      assert Assertions.check( part != null);
      assert Assertions.check( other != null);

		ModelObject result = null;
		
      // Starts at part's parent, so part is never the result. stopAt is tested after containment,
      // so stopAt itself can be returned; a null stopAt searches to the root.
      for (ModelObject parent = part.getParent(); parent != null; 
         		parent = parent.getParent())
      {
         if (other.isDescendantOf( parent))
         {
            result = parent;
            break;
         }
         if (parent == stopAt)
         {
         	break;
         }
      }
      
      /* Paranoia checks */
      assert Assertions.check( (result != null) ? part.isDescendantOf( result) : true);
      assert Assertions.check( (result != null) ? other.isDescendantOf( result) : true);
      assert Assertions.check( (result != null && stopAt != null) 
      			? (result == stopAt) || result.isDescendantOf( stopAt) : true);

      return result;
   }

   public static ModelObject findCommonAncestor( ModelObject part, ModelObject other)
   {
		return findCommonAncestor( part, other, null);
	}

   /** Test if the two objects are attached to the same document. */
   public static boolean isInSameRegistry( ModelObject object1, ModelObject object2)
   {
      final ObjectRegistry docu1 = object1.getRegistry();
      // A detached object is never in the same registry as anything, not even another detached
      // object.
      if (docu1 == null)
         return false;
      return (docu1 == object2.getRegistry());
   }
	

   /** Determine whether any node on the parent chain has a connection marked external. */
   public static boolean hasMarkedAncestor( ModelObject node)
   {
		// Includes the node's own incoming connection and ends at the first object without a
		// parent relation.
		for (Connection conn = node.getParentRelationInfo(); conn != null;
					conn = conn.getParent().getParentRelationInfo())
		{
			if (conn.getTarget().isExternal())
			{
				return true;
			}
		}
		return false;
	}


	public static boolean acceptsReference( ObjectReference ref, ModelObject parent)
	{
		// An external reference is accepted directly. Otherwise it is accepted only below an
		// ancestor reached through an external connection.
		if (ref.isExternal())
		{
			return true;
		}
	   return hasMarkedAncestor( parent);
	}
	
	public static boolean areAllRoots( Iterable items)
	{
		// An empty iterable counts as all roots. Every element must be a Node.
		for (final Iterator it = items.iterator(); it.hasNext();)
		{
			final Node tree = (Node) it.next();
         if (tree.getParent() != null)
         	return false;
		}

		return true;
	}


   public static void checkHierarchy( ModelObject rootItem)
   {
      // The guard keeps objects reachable through several relations from being processed twice.
      final Set guard = new HashSet();
      checkRecursive( rootItem, guard);
   }

   private static void checkRecursive( ModelObject node, Set guard)
   {
      assert Assertions.check( node != null);
      assert Assertions.check( !guard.contains( node));
      guard.add( node);

		// Post-order: all children, unfiltered, are handled before this node's invariants are
		// checked.
		for (final Iterator it = node.getAllRelations().iterator(); it.hasNext();)
		{
			final Connection conn = (Connection) it.next();
         final List all = conn.getTarget().getValues( node, null);
         for (Iterator itr = all.iterator(); itr.hasNext();)
         {
            final ModelObject part = (ModelObject) itr.next();
            if (!guard.contains( part))
               checkRecursive( part, guard);
         }
      }

      try
      {
         // A failure becomes an assertion failure. With assertions disabled, the exception is
         // ignored.
         node.checkInvariants();
      }
      catch (InvariantFailedException e)
      {
         assert Assertions.check( false);
      }
   }

   public static void flushAll( ModelObject node)
   {
		// FlushVisitor accepts every reference and child, so each FlushTarget in the tree is
		// flushed, including the root.
		walkOfType( node, FlushTarget.class, null, new FlushVisitor());
   }
}
