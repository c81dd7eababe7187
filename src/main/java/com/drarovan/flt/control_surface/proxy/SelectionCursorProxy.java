/*
 * Keeps a cursor over the layers returned by the target's getLayers(). Connecting to a layer
 * passes it to the delegate and sets the two can-select flags from its position in that list. Each
 * select call works out a new index. When the index is in range, the call retargets the parent
 * rather than this cursor.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Cursor;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import java.util.List;
import java.util.function.IntBinaryOperator;

import unnamed.DeviceLayer;

/**
 * Cursor over the layers beside its target layer. It points its delegate at the target, and a
 * selection points its parent at the layer selected, which hands that layer back as the target.
 */
public class SelectionCursorProxy extends ControlSurfaceObject<DeviceLayer> implements Cursor
{
	private final ControlSurfaceObject mDelegate;
	/**
	 * Both flags start false and stay false until a target is connected.
	 */
	private final ComputedBooleanValue mCanSelectPrevious = new ComputedBooleanValue(this, false);
	private final ComputedBooleanValue mCanSelectNext = new ComputedBooleanValue(this, false);

	public SelectionCursorProxy(final ControlSurfaceObject pParent, final ControlSurfaceObject pDelegate)
	{
		super(pParent);
		mDelegate = pDelegate;
	}

	@Override
	public void selectPrevious()
	{
		// From index 0 this gives -1, which select ignores, so the selection stays where it is.
		exec(() -> select((index, size) -> index - 1));
	}

	@Override
	public void selectNext()
	{
		exec(() -> select((index, size) -> index + 1));
	}

	@Override
	public void selectFirst()
	{
		exec(() -> select((index, size) -> 0));
	}

	@Override
	public void selectLast()
	{
		exec(() -> select((index, size) -> size - 1));
	}

	/** Selects the layer at the index worked out from the target's index and the layer count. */
	private void select(final IntBinaryOperator pIndex)
	{
		final DeviceLayer target = getTarget();
		if (target == null)
		{
			return;
		}
		final List<DeviceLayer> layers = target.getLayers();
		// A target missing from its own list gives indexOf -1, so selectNext picks index 0, while
		// selectPrevious gives -2 and does nothing.
		final int index = pIndex.applyAsInt(layers.indexOf(target), layers.size());
		// Out-of-range results are dropped silently, including selectLast on an empty list, which
		// gives -1.
		if (index >= 0 && index < layers.size())
		{
			mParent.setTarget(layers.get(index));
		}
	}

	@Override
	public BooleanValue hasNext()
	{
		return mCanSelectNext;
	}

	@Override
	public BooleanValue hasPrevious()
	{
		return mCanSelectPrevious;
	}

	@Override
	public void addCanSelectPreviousObserver(final BooleanValueChangedCallback pCallback)
	{
		deprecated(1, 2, "Use hasPrevious() instead");
		mCanSelectPrevious.addValueObserver(pCallback);
	}

	@Override
	public void addCanSelectNextObserver(final BooleanValueChangedCallback pCallback)
	{
		deprecated(1, 2, "Use hasNext() instead");
		mCanSelectNext.addValueObserver(pCallback);
	}

	public void clearTarget()
	{
		setTarget(null);
	}

	@Override
	protected void connectToTarget(final DeviceLayer pTarget)
	{
		mDelegate.setTarget(pTarget);
		final List<DeviceLayer> layers = pTarget.getLayers();
		// Example: a target at index 2 of 3 layers makes next false, since 2 < 2 fails, and makes
		// previous true.
		mCanSelectNext.setBoolValue(layers.indexOf(pTarget) < layers.size() - 1);
		mCanSelectPrevious.setBoolValue(layers.indexOf(pTarget) > 0);
	}

	@Override
	protected void disconnectFromTarget(final DeviceLayer pTarget)
	{
		// Both flags are cleared as well as the delegate, so a disconnected cursor reports nothing
		// it can select.
		mCanSelectNext.setBoolValue(false);
		mCanSelectPrevious.setBoolValue(false);
		mDelegate.setTarget(null);
	}
}
