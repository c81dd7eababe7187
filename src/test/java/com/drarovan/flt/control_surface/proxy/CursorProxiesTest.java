/*
 * Checks that each cursor proxy connects to its source on the document thread and moves with
 * selectNext, selectPrevious, selectFirst and selectLast. At either end it stays put instead of
 * wrapping, and on disconnect it clears its target. onDocument and onControlSurface each wait for
 * one task on that thread, and settle drains the tasks the two threads hand each other, so every
 * assertion sees the state after the move. assertAt compares the target by identity together with
 * the current hasNext and hasPrevious values.
 */
package com.drarovan.flt.control_surface.proxy;

import static com.drarovan.flt.control_surface.proxy.ControlSurfaceThreads.onControlSurface;
import static com.drarovan.flt.control_surface.proxy.ControlSurfaceThreads.onDocument;
import static com.drarovan.flt.control_surface.proxy.ControlSurfaceThreads.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.drarovan.extension.controller.api.Cursor;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.BrowserFilterItem;
import unnamed.BrowserResultsItem;
import unnamed.BrowserSearchSession;
import unnamed.BrowsingSession;
import unnamed.Device;
import unnamed.DeviceLayer;
import unnamed.SearchResultsSession;

public class CursorProxiesTest {
    /**
     * Runs the selection on the test thread, then settles, so the work it queues on the document
     * and control-surface threads is done before the caller asserts.
     */
    private static void step(final Runnable select) {
        select.run();
        settle();
    }

    /**
     * The target must be the very same object; hasNext and hasPrevious are read through Cursor and
     * compared with the expected flags.
     */
    private static void assertAt(final ControlSurfaceObject proxy, final Object target, final boolean next,
            final boolean previous) {
        assertSame(target, proxy.getTarget());
        assertEquals(next, ((Cursor) proxy).hasNext().get());
        assertEquals(previous, ((Cursor) proxy).hasPrevious().get());
    }

    @Test
    public void stepThroughBrowsingSessions() {
        final SearchResultsSession first = new SearchResultsSession(List.of());
        final SearchResultsSession second = new SearchResultsSession(List.of());
        final SearchResultsSession last = new SearchResultsSession(List.of());
        final BrowsingSession browsing = new BrowsingSession(List.of(first, second, last));
        final CursorBrowsingSessionProxy proxy = new CursorBrowsingSessionProxy(null, new BrowserProxy(), 2, 4);
        final Cursor cursor = proxy;
        final List<Boolean> hasNext = new ArrayList<>();
        // Records each hasNext value the observer is told, so the test can check that connecting
        // reports true exactly once and disconnecting ends on false.
        cursor.hasNext().addValueObserver(hasNext::add);

        onDocument(() -> proxy.connectToBrowsingSession(browsing));
        settle();
        // Connecting starts on the first session: something follows it, nothing precedes it.
        assertAt(proxy, first, true, false);
        assertEquals(List.of(true), hasNext);
        step(cursor::selectNext);
        assertAt(proxy, second, true, true);
        step(cursor::selectLast);
        assertAt(proxy, last, false, true);
        // selectNext at the last session leaves it there; the cursor does not wrap round to the
        // first.
        step(cursor::selectNext);
        assertAt(proxy, last, false, true);
        step(cursor::selectPrevious);
        assertAt(proxy, second, true, true);
        step(cursor::selectFirst);
        step(cursor::selectPrevious);
        assertAt(proxy, first, true, false);
        onDocument(() -> proxy.disconnectFromBrowsingSession(browsing));
        settle();
        // After disconnecting there is no target and both flags are false.
        assertAt(proxy, null, false, false);
        assertFalse(hasNext.get(hasNext.size() - 1));
    }

    @Test
    public void browsingSessionCursorWithoutSessionsStaysEmpty() {
        final CursorBrowsingSessionProxy proxy = new CursorBrowsingSessionProxy(null, new BrowserProxy(), 2, 4);
        // Selecting before any session is connected must not fail, and connecting an empty
        // BrowsingSession still leaves nothing to select.
        step(proxy::selectFirst);
        final BrowsingSession browsing = new BrowsingSession(List.of());
        onDocument(() -> proxy.connectToBrowsingSession(browsing));
        step(proxy::selectLast);
        step(proxy::selectNext);
        assertAt(proxy, null, false, false);
        onDocument(() -> proxy.disconnectFromBrowsingSession(browsing));
    }

    @Test
    public void stepThroughFilterColumns() {
        final BrowserFilterItem first = new BrowserFilterItem();
        final BrowserFilterItem second = new BrowserFilterItem();
        final BrowserFilterItem last = new BrowserFilterItem();
        final BrowserSearchSession session = new BrowserSearchSession(List.of(first, second, last));
        final CursorBrowserFilterColumnProxy proxy = new CursorBrowserFilterColumnProxy(null);
        final Cursor cursor = proxy;

        onDocument(() -> proxy.connectToSearchSession(session));
        // No settle here: onDocument already waited for the connect, and the test expects the
        // target to be set within that step.
        assertAt(proxy, first, true, false);
        step(cursor::selectNext);
        assertAt(proxy, second, true, true);
        step(cursor::selectLast);
        // selectLast then selectNext ends on the last column, not past it.
        step(cursor::selectNext);
        assertAt(proxy, last, false, true);
        step(cursor::selectFirst);
        step(cursor::selectPrevious);
        assertAt(proxy, first, true, false);
        onDocument(() -> proxy.disconnectFromSearchSession(session));
        assertAt(proxy, null, false, false);
        // Selection after disconnecting leaves the target null.
        step(cursor::selectNext);
        assertAt(proxy, null, false, false);
    }

    @Test
    public void emptySearchSessionGivesNoFilterColumn() {
        final CursorBrowserFilterColumnProxy proxy = new CursorBrowserFilterColumnProxy(null);
        onDocument(() -> proxy.connectToSearchSession(new BrowserSearchSession(List.of())));
        // An empty search session gives no first or last column to select.
        step(proxy::selectFirst);
        step(proxy::selectLast);
        assertAt(proxy, null, false, false);
    }

    @Test
    public void stepThroughResults() {
        final List<BrowserResultsItem> results = List.of(new BrowserResultsItem(), new BrowserResultsItem(), new BrowserResultsItem(), new BrowserResultsItem());
        final SearchResultsSession session = new SearchResultsSession(results);
        final BrowserResultsColumnProxy column = new BrowserResultsColumnProxy(null);
        final CursorBrowserResultItemProxy proxy = new CursorBrowserResultItemProxy(column);
        final CursorBrowserResultItem cursor = proxy;
        // Banks are cached by size: asking again for two gives the same bank, asking for three
        // gives a new one.
        final BrowserResultsItemBankProxy bank = (BrowserResultsItemBankProxy) cursor.createSiblingsBank(2);
        assertSame(bank, cursor.createSiblingsBank(2));
        assertNotSame(bank, cursor.createSiblingsBank(3));

        onDocument(() -> {
            // The column takes the session as its target in the same document step in which the
            // cursor connects.
            column.setTarget(session);
            proxy.connectToSearchSession(session);
        });
        assertAt(proxy, results.get(0), true, false);
        // The selection is issued from the control-surface thread and then settled, as step does
        // for the test thread.
        onControlSurface(cursor::selectNext);
        settle();
        assertAt(proxy, results.get(1), true, true);
        // With a bank of two, index 1 fits the window at position 0 (indices 0 and 1), so the
        // expected position stays 0.
        assertEquals(0, bank.mScrollPosition);
        step(cursor::selectLast);
        assertAt(proxy, results.get(3), false, true);
        // Selecting index 3 expects position 2, since a two-item window from 2 covers indices 2
        // and 3.
        assertEquals(2, bank.mScrollPosition);
        onControlSurface(cursor::selectPrevious);
        settle();
        assertAt(proxy, results.get(2), true, true);
        // Moving back to index 2 keeps position 2, because index 2 is still inside that window.
        assertEquals(2, bank.mScrollPosition);
        step(cursor::selectFirst);
        assertEquals(0, bank.mScrollPosition);
        onDocument(() -> proxy.disconnectFromSearchSession(session));
        assertAt(proxy, null, false, false);
        // Disconnecting clears the cursor's target, but the session still reports the first result
        // as current.
        assertSame(results.get(0), session.getCurrentResult());
    }

    @Test
    public void resultCursorWithoutSessionIgnoresSelection() {
        final CursorBrowserResultItemProxy proxy =
                new CursorBrowserResultItemProxy(new BrowserResultsColumnProxy(null));
        // Selections from either thread with no session connected leave the target null.
        onControlSurface(proxy::selectNext);
        step(proxy::selectLast);
        assertAt(proxy, null, false, false);
        final SearchResultsSession empty = new SearchResultsSession(List.of());
        // An empty SearchResultsSession connects but gives nothing to select; disconnecting it
        // clears mSession.
        onDocument(() -> proxy.connectToSearchSession(empty));
        step(proxy::selectFirst);
        assertAt(proxy, null, false, false);
        onDocument(() -> proxy.disconnectFromSearchSession(empty));
        assertNull(proxy.mSession);
    }

    @Test
    public void moveThroughDeviceLayers() {
        final Device device = new Device();
        final DeviceLayer first = new DeviceLayer(device);
        final DeviceLayer second = new DeviceLayer(device);
        final DeviceLayer last = new DeviceLayer(device);
        final CursorDeviceLayerProxy proxy = new CursorDeviceLayerProxy(null, 0);
        final Cursor cursor = proxy;

        // The layer is set as the target directly, with no session to connect.
        onDocument(() -> proxy.setTarget(first));
        assertAt(proxy, first, true, false);
        step(cursor::selectNext);
        assertAt(proxy, second, true, true);
        // The delegate proxy follows the cursor's target.
        assertSame(second, proxy.getDelegateProxy().getTarget());
        step(cursor::selectLast);
        step(cursor::selectNext);
        assertAt(proxy, last, false, true);
        step(cursor::selectFirst);
        step(cursor::selectPrevious);
        assertAt(proxy, first, true, false);
        onDocument(() -> proxy.setTarget(null));
        assertAt(proxy, null, false, false);
        // Clearing the target clears the delegate's target too, and later selection stays empty.
        assertNull(proxy.getDelegateProxy().getTarget());
        step(cursor::selectNext);
        assertAt(proxy, null, false, false);
    }
}
