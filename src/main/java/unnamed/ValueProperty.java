/*
 * An abstract item group treated as a composite value. Subclasses decide how a value is assigned,
 * loaded from a Reader, filled from one or detached from one. The value type always comes from the
 * TypeRegistry instance, and direct evaluation is refused because isDerived is false here.
 */
package unnamed;

import static unnamed.Assert.check;

import com.drarovan.ramona.core.BoundSignal;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Signal;
import com.drarovan.ramona.core.Variant;

import java.util.List;

/**
 * Composite property whose value is set, loaded or read from a Reader by subclasses. Signal and
 * variant lookups wrap the object in a new BoundSignal on every call.
 */
public abstract class ValueProperty extends ItemGroup
{
    protected ValueProperty(String name, int flags)
    {
        super(name, flags);
    }

    public abstract void setValue(ModelObject obj, Object value);

    public abstract void loadValue(ModelObject obj, Reader in);

    public abstract void setFromReader(ModelObject obj, Reader in);

    public abstract void removeReader(ModelObject obj, Reader in);

    @Override
    public ValueType getValueType()
    {
        return TypeRegistry.getInstance();
    }

    @Override
    public boolean isComposite()
    {
        return true;
    }

    public boolean isDerived()
    {
        return false;
    }

    @Override
    public Signal getSignal(ModelObject obj)
    {
        return wrap(obj);
    }
    
    @Override
    public Variant getVariant(ModelObject obj)
    {
        return wrap(obj);
    }
    
    public BoundSignal wrap(ModelObject obj)
    {
        return new BoundSignal(obj, this);
    }

    /**
     * Reaching this method is always an error: the assertion restates that the property is not
     * derived, and the call always throws.
     */
    @Override
    public Object evaluate(ModelObject obj, List activeChain)
    {
            assert check(!isDerived());
            throw new IllegalStateException("This signal cannot be invoked");
    }
    
    /**
     * Requires exactly one item whose data type is an ElementType, and one argument that is an
     * instance of that element's object type. It returns the argument unchanged, and only
     * assertions enforce these conditions.
     */
    public Object invokeIdentity(ModelObject obj, Object[] args)
    {
        assert check(getCount() == 1);
        assert check(getItemAt(0).getDataType() instanceof ElementType);
        assert check(args.length == 1);
        assert check(args[0] instanceof ModelObject);
        assert check(((ModelObject)args[0]).isInstanceOf(((ElementType)getItemAt(0).getDataType()).getObjectType()));
        return args[0];
    }
}
