/*
 * Declares a lookup that resolves a child's ObjectId from its name and index.
 */
package com.drarovan.ramona.core;

public interface ChildLookup
{
   ObjectId getByNameAndIndex( String name, int index);
}
