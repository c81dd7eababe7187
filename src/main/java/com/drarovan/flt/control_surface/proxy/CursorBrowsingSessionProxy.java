/*
 * Follows a browsing session's current search session and lets a controller step between the
 * session's search sessions. connectToBrowsingSession stores the browsing session, registers a
 * listener that retargets whenever the current search session changes, and targets the current one
 * if it exists. connectToTarget derives hasNext and hasPrevious from the target's index, and
 * disconnectFromTarget resets both flags to false. The select methods queue tasks through exec.
 * Each task reads the browsing session when it runs, checks index bounds, and does nothing while
 * no browsing session is connected.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.CursorBrowsingSession;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import unnamed.BrowsingSession;
import unnamed.CurrentItemListener;
import unnamed.CursorChecks;
import unnamed.SearchResultsSession;
import unnamed.ValueSetEvent;

public class CursorBrowsingSessionProxy extends GenericBrowsingSessionProxy implements CursorBrowsingSession
{
   /**
    * The event's new value is cast to SearchResultsSession and passed to setTarget, so a null new
    * value clears the target.
    */
   private CurrentItemListener mCurrentSearchSessionListener = new CurrentItemListener()
   {
      @Override
      public void eventOccurred( final Object pNewValue )
      {
         final ValueSetEvent event = (ValueSetEvent)pNewValue;

         final SearchResultsSession searchSession = (SearchResultsSession)event.getNewValue();
         setTarget(searchSession);
      }
   };

   /**
    * Both flags start false, so a controller sees no navigation until a search session is
    * targeted.
    */
   private final ComputedBooleanValue mCanSelectPrevious;
   private final ComputedBooleanValue mCanSelectNext = new ComputedBooleanValue( this, false);

   /**
    * Null while disconnected; every queued select task tests it before indexing.
    */
   BrowsingSession mBrowsingSession;

   protected CursorBrowsingSessionProxy(final ControlSurfaceObject pParent,
      final BrowserProxy pBrowserProxy, final int pNumColumns, final int pNumResults )
   {
      super( pParent, pBrowserProxy, pNumColumns, pNumResults );
      mCanSelectPrevious = new ComputedBooleanValue( this, false);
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
   public void selectPrevious()
   {
            exec(new Runnable()
            {

               @Override
               public void run()
               {
                  if (mBrowsingSession == null)
                  {
                     return;
                  }
                  // Index 0 leaves the selection unchanged, and index 2 selects index 1, so a step
                  // never goes below the first search session.
                  final int currentSessionIndex = mBrowsingSession.getCurrentIndex();
                  if (currentSessionIndex > 0)
                  {
                     mBrowsingSession.selectSearchSession( currentSessionIndex - 1 );
                  }
               }
            });
   }

   @Override
   public void selectNext()
   {
            exec(new Runnable()
            {

               @Override
               public void run()
               {
                  if (mBrowsingSession == null)
                  {
                     return;
                  }
                  final int currentSessionIndex = mBrowsingSession.getCurrentIndex();
                  // Moves only if a later index exists. If getSearchSessionCount() returns 3, index 2 is the last
                  // one and a further step does nothing.
                  if (currentSessionIndex < mBrowsingSession.getSearchSessionCount() - 1)
                  {
                     mBrowsingSession.selectSearchSession( currentSessionIndex + 1 );
                  }
               }
            });
   }

   @Override
   public void selectFirst()
   {
      exec(new Runnable() {
         @Override
         public void run ()
         {
            // The empty-count guard keeps selectSearchSession(0) from being called when the
            // browsing session holds no search sessions.
            if (mBrowsingSession == null || mBrowsingSession.getSearchSessionCount() <= 0)
            {
               return;
            }
            mBrowsingSession.selectSearchSession( 0 );
         }
      });
   }

   @Override
   public void selectLast()
   {
      exec(new Runnable() {
         @Override
         public void run ()
         {
            if (mBrowsingSession == null || mBrowsingSession.getSearchSessionCount() <= 0)
            {
               return;
            }
            // With a count of 3, this selects index 2.
            mBrowsingSession.selectSearchSession( mBrowsingSession.getSearchSessionCount() - 1 );
         }
      });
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

   public void connectToBrowsingSession(final BrowsingSession pBrowsingSession)
   {
      assert CursorChecks.isTrue(pBrowsingSession != null);
      mBrowsingSession = pBrowsingSession;
      // Listener first, then a direct read of the current search session, so a session that is
      // already current is still targeted even though no change event is sent for it.
      pBrowsingSession.addListener( mCurrentSearchSessionListener );
      SearchResultsSession currentSearchSession = pBrowsingSession.getCurrentSearchSession();
      if (currentSearchSession != null)
      {
         setTarget( currentSearchSession );
      }
      connectObservers(pBrowsingSession);
   }

   public void disconnectFromBrowsingSession(BrowsingSession pBrowsingSession)
   {
      assert CursorChecks.isTrue(pBrowsingSession != null);
      // The target is cleared while mBrowsingSession is still set, then the listener and observers
      // are removed, and the field is nulled last so later select tasks return without acting.
      if (pBrowsingSession.getCurrentSearchSession() != null)
      {
         setTarget(null);
      }
      pBrowsingSession.removeListener( mCurrentSearchSessionListener );
      disconnectObservers(pBrowsingSession);
      mBrowsingSession = null;
   }

   @Override
   protected void connectToTarget(final SearchResultsSession pItem )
   {
      // Relies on mBrowsingSession being connected, because the flag computation below calls
      // indexOf and getSearchSessionCount on it.
      assert CursorChecks.isTrue( pItem != null );
      super.connectToTarget(pItem);
      // With getSearchSessionCount() returning 3, position 0 gives hasNext true and hasPrevious false, and position
      // 2 gives the reverse.
      mCanSelectNext.setBoolValue(mBrowsingSession.indexOf(pItem) < mBrowsingSession.getSearchSessionCount() - 1);
      mCanSelectPrevious.setBoolValue(mBrowsingSession.indexOf(pItem) > 0);
   }

   @Override
   protected void disconnectFromTarget(final SearchResultsSession pCurrentTarget)
   {
      assert CursorChecks.isTrue(pCurrentTarget != null);
      // The flags reset before the base class detaches, so observers never see navigation enabled
      // without a target.
      mCanSelectNext.setBoolValue(false);
      mCanSelectPrevious.setBoolValue(false);
      super.disconnectFromTarget(pCurrentTarget);
   }
}
