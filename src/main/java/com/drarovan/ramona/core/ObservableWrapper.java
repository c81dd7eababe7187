/*
 * Adapts a ValueProperty on an owning object to the Observable interface. Listeners are added and
 * removed through that property, with the owner passed along, and the item-group, definition and
 * member lookups all return the same property.
 */
package com.drarovan.ramona.core;

import unnamed.Definition;
import unnamed.ItemGroup;
import unnamed.Member;
import unnamed.Observable;
import unnamed.Reader;
import unnamed.ValueProperty;

public class ObservableWrapper extends AbstractWrapper implements Observable
{
	public ObservableWrapper( ModelObject owner, ValueProperty prop)
	{
		super( owner, prop);
	}
	
	public ValueProperty getValueProperty() 
	{ 
		// This calls the superclass's getItemGroup, not the override below, and throws
		// ClassCastException if that group is not a ValueProperty.
		return (ValueProperty) super.getItemGroup(); 
	}
	
	@Override
	public void addListener( Reader listener)
	{
		getValueProperty().setFromReader( owner, listener);
	}
	
	/** Stop listening. */
	@Override
	public void removeListener( Reader listener)
	{
		getValueProperty().removeReader( owner, listener);
	}

	@Override
	public ItemGroup getItemGroup()
	{
		// This routes through getValueProperty, which calls super, so it does not recurse into
		// itself.
		return getValueProperty();
	}
	
	@Override
	public Definition getDefinition() { return getValueProperty(); }
	
	@Override
	public Member getMember() { return getValueProperty(); }
}
