package com.drarovan.ramona.core;

import unnamed.IndexMapper;

final class ChildIndexMapper extends IndexMapper
{
   ChildIndexMapper( int lane, int depth)
   {
      super( lane, depth);
   }
   
   /**
    * The lock depth serves as the child count, and map() delegates here.
    */
   public int childCount( ModelObject object)
   {
      return object.getLockDepth();
   }

   @Override
   public int map( Object object)
   {
      return childCount( (ModelObject) object);
   }
}
