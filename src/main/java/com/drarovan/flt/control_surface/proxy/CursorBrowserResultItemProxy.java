/*
 * Exposes the current result of a search-results session as a cursor item that follows whatever
 * result the session marks as current. connectToSearchSession stores the session, registers a
 * listener that retargets on each current-result event, and targets the session's current result
 * if it has one. connectToTarget and disconnectFromTarget, overrides of the base proxy's hooks,
 * refresh the hasNext/hasPrevious flags and scroll every cached sibling bank to the new item.
 * Navigation calls are queued and do nothing while no session is connected. Connect and disconnect
 * must alternate, because the assertions require no session before connecting and the same session
 * when disconnecting.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.BrowserResultsItemBank;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import gnu.trove.map.TIntObjectMap;
import gnu.trove.map.hash.TIntObjectHashMap;
import gnu.trove.procedure.TObjectProcedure;

import unnamed.BrowserResultsItem;
import unnamed.CurrentItemListener;
import unnamed.CursorChecks;
import unnamed.SearchResultsSession;
import unnamed.ValueSetEvent;

public class CursorBrowserResultItemProxy extends BrowserResultsItemProxy implements CursorBrowserResultItem
{
   /**
    * Casts the event to ValueSetEvent and its new value to BrowserResultsItem, so any other
    * payload type throws ClassCastException; a null new value reaches setTarget unchanged.
    */
   private CurrentItemListener mCursorResultListener = new CurrentItemListener()
   {
      @Override
      public void eventOccurred( final Object pNewValue )
      {
         final ValueSetEvent event = (ValueSetEvent)pNewValue;

         final BrowserResultsItem resultItem = (BrowserResultsItem)event.getNewValue();
         setTarget(resultItem);
      }
   };
   /**
    * Null whenever no session is connected; every navigation path checks it before use.
    */
   SearchResultsSession mSession;
   private final ComputedBooleanValue mCanSelectPrevious;
   private final ComputedBooleanValue mCanSelectNext;

   /**
    * Caches sibling banks by size, so at most one bank exists per size; the same set of banks is
    * scrolled to each new target in connectToTarget.
    */
   private TIntObjectMap mItemBankMap = new TIntObjectHashMap();

   public CursorBrowserResultItemProxy( final BrowserResultsColumnProxy column)
   {
      super( column);
      // Both flags start false, so hasNext and hasPrevious report false until a target has been
      // connected.
      mCanSelectNext = new ComputedBooleanValue( this, false);
      mCanSelectPrevious = new ComputedBooleanValue( this, false);
   }

   @Override
   public BrowserResultsColumnProxy getColumn()
   {
      return (BrowserResultsColumnProxy)super.getColumn();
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
   public BrowserResultsItemBank createSiblingsBank( final int pSize )
   {
      // A second createSiblingsBank(8) returns the bank built by the first call, so observers of
      // that bank keep working and no extra bank is created.
      if(mItemBankMap.containsKey( pSize ))
      {
         return (BrowserResultsItemBank)mItemBankMap.get( pSize );
      } else {
         final BrowserResultsItemBankProxy itemBank = getColumn().createItemBank( pSize );
         mItemBankMap.put( pSize, itemBank );
         return itemBank;
      }
   }

   @Override
   public void selectPrevious()
   {
      assert CursorChecks.check( isControlSurfaceThread() );
      // The public call asserts the control-surface thread, while the queued lambda asserts the
      // document thread, where the session is actually moved.
      execWithTime( () -> doSelectNextOrPrevious( false ) );
   }

   @Override
   public void selectNext()
   {
      assert CursorChecks.check( isControlSurfaceThread() );
      execWithTime( () -> doSelectNextOrPrevious( true ) );
   }

   private void doSelectNextOrPrevious(
      final boolean pNext )
   {
      assert CursorChecks.check( isDocumentThread() );
      // The session is read when the task runs, not when it was queued, so the call is a no-op if
      // it was disconnected in between.
      if ( mSession == null )
      {
         return;
      }
      if ( pNext )
      {
         mSession.selectNext();
      }
      else
      {
         mSession.selectPrevious();
      }
   }

   @Override
   public void selectFirst()
   {
      // Uses exec rather than execWithTime, and repeats the null check inside the task for the
      // same reason as doSelectNextOrPrevious.
      exec( new Runnable()
      {
         @Override
         public void run()
         {
            if ( mSession == null )
            {
               return;
            }
            mSession.selectFirst();
         }
      } );
   }

   @Override
   public void selectLast()
   {
      exec( new Runnable()
      {
         @Override
         public void run()
         {
            if ( mSession == null )
            {
               return;
            }
            mSession.selectLast();
         }
      } );
   }

   @Override
   public void addCanSelectPreviousObserver(
      final BooleanValueChangedCallback pCallback )
   {
      deprecated( 1, 2, "Use hasPrevious() instead" );
      mCanSelectPrevious.addValueObserver( pCallback );
   }

   @Override
   public void addCanSelectNextObserver(
      final BooleanValueChangedCallback pCallback )
   {
      deprecated( 1, 2, "Use hasNext() instead" );
      mCanSelectNext.addValueObserver( pCallback );
   }

   public void connectToSearchSession(
      final SearchResultsSession pSession )
   {
      assert CursorChecks.check( pSession != null );
      assert CursorChecks.check( mSession == null );
      mSession = pSession;
      // The listener is registered before the current result is read, then the current result is
      // applied directly, since no event is sent for a result that is already current.
      mSession.addCurrentResultListener( mCursorResultListener );
      final BrowserResultsItem currentResultsItem = pSession.getCurrentResult();
      if ( currentResultsItem != null)
      {
         setTarget(currentResultsItem);
      }
      connectObservers(pSession);
   }

   public void disconnectFromSearchSession(
      final SearchResultsSession pSession )
   {
      assert CursorChecks.check( pSession != null );
      assert CursorChecks.check( pSession == mSession );
      disconnectObservers(pSession);
      // Mirrors connect: the target is cleared only if connect could have set one, so the flags
      // are reset through disconnectFromTarget.
      if ( pSession.getCurrentResult() != null )
      {
         setTarget(null);
      }

      pSession.removeCurrentResultListener( mCursorResultListener );
      // Cleared last, so the navigation tasks queued afterward return without touching the old
      // session.
      mSession = null;
   }

   @Override
   protected void connectToTarget(final BrowserResultsItem pObservable)
   {
      super.connectToTarget(pObservable);
      // Requires mSession to be set, since it is dereferenced here. With a size of 5 and the item
      // at index 4, 4 < 4 is false, so hasNext is false, and 4 > 0 makes hasPrevious true.
      mCanSelectNext.setBoolValue( mSession.indexOf( pObservable ) < mSession.getSize() - 1 );
      mCanSelectPrevious.setBoolValue( mSession.indexOf( pObservable ) > 0 );
      // Returning true from execute keeps the iteration going, so every cached bank, whatever its
      // size, scrolls to the new item.
      mItemBankMap.forEachValue( new TObjectProcedure<BrowserResultsItemBankProxy>()
      {
         @Override
         public boolean execute(
            final BrowserResultsItemBankProxy pBrowserResultsItemBankProxy )
         {
            pBrowserResultsItemBankProxy.scrollToItem( pObservable );
            return true;
         }
      } );
   }

   @Override
   protected void disconnectFromTarget(
      final BrowserResultsItem pCurrentTarget )
   {
      // Flags drop to false before the base class detaches, so observers never see navigation
      // enabled without a target.
      mCanSelectNext.setBoolValue( false );
      mCanSelectPrevious.setBoolValue( false );
      super.disconnectFromTarget( pCurrentTarget );
   }
}
