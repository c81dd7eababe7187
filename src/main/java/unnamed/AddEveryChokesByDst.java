package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class AddEveryChokesByDst extends ItemGroup
{
	public AddEveryChokesByDst()
	{
		super("add_every_chokes_by_dst", 6193);
		addDefaultParams();
	}

	/**
	 * Declares the single integer item "dst_key" that evaluate reads at index 0.
	 */
	protected void addDefaultParams()
	{
		addItem( new GroupItem( "dst_key", IntegerType.instance()));
		setAttribute("not_engine", Boolean.TRUE);
	}

	@Override
	public SignalType getDeviceType()
	{
		return FloatCore.chokeActionType();
	}

	@Override
	public ValueType getDeviceCategory()
	{
		return TypeRegistry.emptyType();
	}

	/**
	 * args.get(0) must be an Integer. An empty list throws IndexOutOfBoundsException, and a
	 * null element throws NullPointerException on unboxing. Always returns null.
	 */
	@Override
	public Object evaluate( ModelObject self, List args)
	{
		assert FloatCore.isCodeGenEnabled( self != null);

		((ChokeContainer)self).addEveryChokesByDst(((Integer)args.get(0)).intValue());
		return null;
	}
}
