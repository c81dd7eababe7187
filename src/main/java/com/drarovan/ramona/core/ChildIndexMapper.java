/*
 * Maps a model object to an index for IndexMapper by returning that object's lock depth.
 */
package com.drarovan.ramona.core;

import unnamed.IndexMapper;

final class ChildIndexMapper extends IndexMapper
{
   ChildIndexMapper( int lane, int depth)
   {
      super( lane, depth);
   }
   
   /**
    * The object's lock depth; map() delegates here.
    */
   public int lockDepthOf( ModelObject object)
   {
      return object.getLockDepth();
   }

   @Override
   public int map( Object object)
   {
      // The cast throws ClassCastException for anything that is not a ModelObject.
      return lockDepthOf( (ModelObject) object);
   }
}
