/*
 * Wraps one StringProperty attribute as a node under a parent object. Every accessor for the
 * ValueNode and ValueSource views returns that same attribute, so callers can use it as value
 * base, abstract property, definition or member.
 */
package com.drarovan.ramona.core;

import unnamed.AbstractProperty;
import unnamed.Assertions;
import unnamed.Definition;
import unnamed.Member;
import unnamed.StringProperty;
import unnamed.ValueBase;
import unnamed.ValueSource;

/** Gives access to a StringProperty attribute without exposing StringProperty directly. */
public class AttributeHolder extends ValueNode implements ValueSource
{
	public AttributeHolder( ModelObject parent, StringProperty attr)
	{
		super( parent);
		// Every accessor hands back this field, so a null attribute is rejected at construction
		// when assertions run.
		assert Assertions.check( attr != null);
		attribute = attr;
	}
	
	public StringProperty getAttribute() { return attribute; }
   
	@Override
	public ValueBase getValueBase() { return getAttribute(); }
   
	@Override
	public AbstractProperty getAbstractProperty() { return getAttribute(); }
   
	@Override
	public Definition getDefinition() { return getAttribute(); }
   
	@Override
	public Member getMember() { return getAttribute(); }
	
	private final StringProperty attribute;
}
