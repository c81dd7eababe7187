/*
 * Presents a device-layer cursor whose navigation and can-select flags are all handled by a
 * SelectionCursorProxy. The constructor wraps a newly built DeviceLayerProxy as the delegate and
 * builds the cursor around that delegate. connectToTarget and disconnectFromTarget pass target
 * changes to the cursor, which then acts on whichever layer it holds.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Channel;
import com.drarovan.extension.controller.api.CursorDeviceLayer;

import unnamed.DeviceLayer;

public class CursorDeviceLayerProxy extends DelegatingDeviceLayerProxy
   implements CursorDeviceLayer
{
   private final SelectionCursorProxy mCursorProxy;

   public CursorDeviceLayerProxy(final ControlSurfaceObject pParent, final int pIndex)
   {
      // The delegate must exist before the cursor is built, because the next line reads it back
      // through getDelegateProxy.
      super( pParent, new DeviceLayerProxy(pParent, "DeviceLayerSelection", -1, pIndex) );
      mCursorProxy = new SelectionCursorProxy( this, getDelegateProxy() );
   }

   @Override
   public void selectPrevious()
   {
      mCursorProxy.selectPrevious();
   }

   @Override
   public void selectNext()
   {
      mCursorProxy.selectNext();
   }

   @Override
   public void selectFirst()
   {
      mCursorProxy.selectFirst();
   }

   @Override
   public void selectLast()
   {
      mCursorProxy.selectLast();
   }

   @Override
   public BooleanValue hasNext()
   {
      return mCursorProxy.hasNext();
   }

   @Override
   public BooleanValue hasPrevious()
   {
      return mCursorProxy.hasPrevious();
   }

   @Override
   public void addCanSelectPreviousObserver(
      final BooleanValueChangedCallback pCallback )
   {
      mCursorProxy.addCanSelectPreviousObserver( pCallback );
   }

   @Override
   public void addCanSelectNextObserver(
      final BooleanValueChangedCallback pCallback )
   {
      mCursorProxy.addCanSelectNextObserver( pCallback );
   }

   @Override
   public void selectChannel(
      final Channel channel )
   {
      // DUMMY
   }

   /**
    * Names DeviceLayer as the target type, matching the parameter type of the two target hooks
    * below.
    */
   @Override
   public Class getTargetType() {
      return DeviceLayer.class;
   }

   /**
    * Hands the new layer to the selection cursor, which owns the navigation state read through
    * hasNext and hasPrevious.
    */
   protected void connectToTarget( final DeviceLayer pNewTarget)
   {
      mCursorProxy.setTarget( pNewTarget );
   }

   protected void disconnectFromTarget( final DeviceLayer pOldTarget )
   {
      // Clears the cursor's target instead of passing the old layer, so the cursor is left with no
      // layer to navigate from.
      mCursorProxy.clearTarget();
   }
}
