/*
 * A filter-column proxy that tracks a cursor over the items of a browser search session.
 * Connecting to a session registers a listener on a settable value holding the current item, and
 * each change of that value retargets the proxy through setTarget. The select methods queue work
 * through exec that moves the value by index within the session. connectToTarget recomputes the
 * hasNext and hasPrevious flags, and disconnectFromTarget resets both to false. Navigation needs a
 * connected session: until then every queued runnable returns without effect.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.CursorBrowserFilterColumn;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import unnamed.BrowserFilterItem;
import unnamed.BrowserSearchSession;
import unnamed.Preconditions;
import unnamed.SettableObjectValue;
import unnamed.ValueChangedListener;
import unnamed.ValueEvent;

public class CursorBrowserFilterColumnProxy extends BrowserFilterColumnProxy implements CursorBrowserFilterColumn {

    /**
     * Casts the new value to BrowserFilterItem and retargets. A null value, as set on disconnect,
     * is passed to setTarget unchanged.
     */
    private ValueChangedListener<ValueEvent> mCurrentFilterColumnListener = new ValueChangedListener<ValueEvent>() {
        @Override
        public void eventOccurred(ValueEvent event) {
            BrowserFilterItem item = (BrowserFilterItem) event.getValue();
            setTarget(item);
        }
    };
    SettableObjectValue mCurrentFilterColumn = new SettableObjectValue();
    BrowserSearchSession mSession;

    /**
     * Both flags start false, so before any target is set they report that no neighbour exists.
     */
    private final ComputedBooleanValue mCanSelectPrevious;
    private final ComputedBooleanValue mCanSelectNext = new ComputedBooleanValue(this, false);

    public CursorBrowserFilterColumnProxy(ControlSurfaceObject parent) {
        super(parent);
        mCanSelectPrevious = new ComputedBooleanValue(this, false);
    }

    @Override
    public BooleanValue hasNext() {
        return mCanSelectNext;
    }

    @Override
    public BooleanValue hasPrevious() {
        return mCanSelectPrevious;
    }

    @Override
    public void selectPrevious() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession == null || mCurrentFilterColumn == null) {
                    return;
                }
                BrowserFilterItem current = (BrowserFilterItem) mCurrentFilterColumn.getValue();
                if (current == null) {
                    return;
                }
                int index = mSession.indexOf(current);
                // An index of zero or below leaves the selection unchanged, so the cursor stops at
                // the first item and never wraps.
                if (index <= 0) {
                    return;
                }
                mCurrentFilterColumn.setValue(mSession.getItemAt(index - 1));
            }
        });
    }

    @Override
    public void selectNext() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession == null || mCurrentFilterColumn == null) {
                    return;
                }
                BrowserFilterItem current = (BrowserFilterItem) mCurrentFilterColumn.getValue();
                if (current == null) {
                    return;
                }
                int size = mSession.getSize();
                int index = mSession.indexOf(current);
                // With 5 items, index 4 gives 4 >= 4 and returns, while index 3 moves to item 4.
                if (index >= size - 1) {
                    return;
                }
                mCurrentFilterColumn.setValue(mSession.getItemAt(index + 1));
            }
        });
    }

    @Override
    public void selectFirst() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession == null || mCurrentFilterColumn == null) {
                    return;
                }
                int size = mSession.getSize();
                // An empty session leaves the current value untouched.
                if (size <= 0) {
                    return;
                }
                mCurrentFilterColumn.setValue(mSession.getItemAt(0));
            }
        });
    }

    @Override
    public void selectLast() {
        exec(new Runnable() {
            @Override
            public void run() {
                if (mSession == null || mCurrentFilterColumn == null) {
                    return;
                }
                int size = mSession.getSize();
                if (size <= 0) {
                    return;
                }
                mCurrentFilterColumn.setValue(mSession.getItemAt(size - 1));
            }
        });
    }

    @Override
    public void addCanSelectPreviousObserver(BooleanValueChangedCallback booleanValueChangedCallback) {
        // Still registers the observer, on the same value that hasPrevious() returns.
        deprecated(1, 2, "Use hasPrevious() instead");
        mCanSelectPrevious.addValueObserver(booleanValueChangedCallback);
    }

    @Override
    public void addCanSelectNextObserver(BooleanValueChangedCallback booleanValueChangedCallback) {
        deprecated(1, 2, "Use hasNext() instead");
        mCanSelectNext.addValueObserver(booleanValueChangedCallback);
    }

    public void connectToSearchSession(BrowserSearchSession session) {
        assert Preconditions.check(session != null);
        this.mSession = session;
        // The listener is added before the first setValue, so the change to item 0 can reach
        // setTarget.
        mCurrentFilterColumn.addListener(mCurrentFilterColumnListener);
        if (session.getSize() > 0) {
            mCurrentFilterColumn.setValue(session.getItemAt(0));
        }

        connectObservers(session);
    }

    public void disconnectFromSearchSession(BrowserSearchSession session) {
        assert Preconditions.check(session != null);
        // The value is cleared while the listener is still attached, so the current target is
        // released through setTarget before the listener is removed.
        mCurrentFilterColumn.setValue(null);
        mCurrentFilterColumn.removeListener(mCurrentFilterColumnListener);

        disconnectObservers(session);
        // mSession is cleared last, so the steps above still run with the session set.
        mSession = null;
    }

    @Override
    protected void connectToTarget(BrowserFilterItem target) {
        super.connectToTarget(target);
        // This reads mSession, so a target must only be set while a session is connected. With 3
        // items and the target at index 2, hasNext becomes false and hasPrevious true.
        mCanSelectNext.setBoolValue(mSession.indexOf(target) < mSession.getSize() - 1);
        mCanSelectPrevious.setBoolValue(mSession.indexOf(target) > 0);
    }

    @Override
    protected void disconnectFromTarget(BrowserFilterItem target) {
        // Both flags are cleared before the superclass disconnects, so observers see no neighbour
        // once the target is gone.
        mCanSelectNext.setBoolValue(false);
        mCanSelectPrevious.setBoolValue(false);

        super.disconnectFromTarget(target);
    }
}
