/*
 * Exposes a ShortArrayAttribute as a node bound to its parent object. Typed reads and writes of
 * the short array go to the attribute, with the parent as the object that holds the value. The
 * generic Object-typed getValue, setValue and writeValue forward to the typed methods.
 */
package com.drarovan.ramona.core;

import unnamed.AbstractProperty;
import unnamed.Assertions;
import unnamed.Definition;
import unnamed.Member;
import unnamed.ShortArrayAttribute;
import unnamed.ValueBase;

/** Layer between ShortArrayAttribute and application. */
public class ShortArrayProperty extends ValueNode
{
	public ShortArrayProperty( ModelObject parent, ShortArrayAttribute attr)
	{
		super( parent);
		assert Assertions.check( attr != null);
		property = attr;
	}
	
	public short[] getShortArray() 
	{
		// The array is read from the parent object through the attribute, not from this node, and
		// the cast assumes the attribute stores a short[].
		return (short[]) property.getValue( getParent());
	}
	
	public ShortArrayAttribute getProperty() { return property; }
	
	public void setShortArray( short[] val) 
	{
		property.setValue( getParent(), val);
	}
	
	public void writeShortArray( short[] val) 
	{
		property.writeValue( getParent(), val);
	}
	
   
   @Override
   public Object getValue() { return getShortArray(); } 
   
   @Override
   public ValueBase getValueBase() { return getProperty(); }

   @Override
   public void writeValue( Object val) { writeShortArray( (short[]) val); }
   
   @Override
   public void setValue( Object val) {  setShortArray( (short[]) val); }	

   /** @return A generic reference to the properties represented by this node. */
	@Override
	public AbstractProperty getAbstractProperty() { return getProperty(); }
   
	@Override
	public Definition getDefinition() { return getProperty(); }
	
	@Override
	public Member getMember() { return getProperty(); }
   
	private final ShortArrayAttribute property;
}
