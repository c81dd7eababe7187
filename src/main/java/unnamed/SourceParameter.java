/*
 * Describes a weak to-one relationship named source and routes every access to the SourceOwner
 * passed as self, which holds the SignalSource. The generic relationship methods cast their
 * argument to SignalSource and delegate to the typed methods here, so a target of any other type
 * throws ClassCastException. All reference views come from getSourceRef.
 */
package unnamed;

import com.drarovan.ramona.core.Connection;
import com.drarovan.ramona.core.ModelObject;
import unnamed.ObjectReference;
import unnamed.Referenceable;
import com.drarovan.ramona.core.TypedReference;
import com.drarovan.ramona.core.ValueReference;

public class SourceParameter extends ToOneRelationship {
	public SourceParameter()
	{
		super("source", 2202, ReferenceStrength.WEAK, "source", false, true );
		addEngineFlag();
	}

	@Override
	public boolean isSettable()
	{
		return false;
	}

	@Override
	public SignalType getDefaultType()
	{
		return FloatCore.sourceDefaultType();
	}

	/**
	 * Writes the owner field directly, while storeSource goes through the owner's setter instead.
	 */
	public void setSource( ModelObject self, SignalSource relTarget)
	{
		assert FloatCore.isCodeGenEnabled( self != null);

		((SourceOwner)self).source = relTarget;
	}

	public SignalSource getSource( ModelObject self)
	{
		assert FloatCore.isCodeGenEnabled( self != null);

		return ((SourceOwner)self).getSource();
	}

	public void storeSource( ModelObject self, SignalSource relTarget)
	{
		assert FloatCore.isCodeGenEnabled( self != null);

		((SourceOwner)self).setSource(relTarget);
	}

	@Override
	public void subscribe( ModelObject self, Reader listener)
	{
		assert FloatCore.isCodeGenEnabled( self != null);

		((SourceOwner)self).addSourceListener(listener);
	}

	@Override
	public void unsubscribe( ModelObject self, Reader listener)
	{
		assert FloatCore.isCodeGenEnabled( self != null);

		((SourceOwner)self).removeSourceListener(listener);
	}

	public com.drarovan.ramona.core.ReferenceValueHolder getSourceRef( ModelObject self)
	{
		assert FloatCore.isCodeGenEnabled( self != null);

		return ((SourceOwner)self).getSourceReference();
	}

	@Override
	public SignalType getType()
	{
		return FloatCore.sourceType();
	}

	/**
	 * Called from the constructor right after super, so every instance carries the not_engine
	 * attribute from construction on.
	 */
	protected void addEngineFlag()
	{
		setAttribute("not_engine", Boolean.TRUE);
	}

	@Override
	public boolean isEngineParameter()
	{
		return true;
	}

	/**
	 * setTarget and setValueObject take the setter path through storeSource, while storeItem uses
	 * the direct field write in setSource.
	 */
	@Override
	public void setTarget( ModelObject self, Referenceable relTarget)
	{
		storeSource(self,(SignalSource)relTarget);
	}

	@Override
	public void storeItem( ModelObject self, Referenceable relTarget)
	{
		setSource( self, (SignalSource)relTarget);
	}

	@Override
	public Referenceable getItem( ModelObject self)
	{
		return getSource( self);
	}

	/**
	 * resolveValueType, asType and asValue all return the same object from getSourceRef.
	 */
	@Override
	public Connection resolveValueType( ModelObject self)
	{
		return getSourceRef( self);
	}

	@Override
	public Structure getDeclaredType()
	{
		return getType();
	}

	@Override
	public void setValueObject( ModelObject self, Object relTarget)
	{
		storeSource(self,(SignalSource)relTarget);
	}

	@Override
	public TypedReference asType( ModelObject self)
	{
		return getSourceRef( self);
	}

	@Override
	public Object getValueObject( ModelObject self)
	{
		return getSource( self);
	}

	@Override
	public ValueReference asValue( ModelObject self)
	{
		return getSourceRef( self);
	}

}
