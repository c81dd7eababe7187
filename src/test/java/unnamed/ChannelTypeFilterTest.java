/*
 * Checks, over all four option combinations, that ChannelTypeFilter accepts the pin with a null
 * channel only when the first option is set, and the pin with channel 2 only when the second is.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChannelTypeFilterTest {
    private static final AudioPin ASSIGNED = new AudioPin(2);
    private static final AudioPin UNASSIGNED = new AudioPin(null);

    private static String passing(final boolean unassigned, final boolean assigned) {
        final ObjectFilter filter = new ChannelTypeFilter(new ChannelTypeOptions(unassigned, assigned));
        // Encodes which pins passed; for example, (true, false) gives "unassigned ".
        return (filter.accepts(UNASSIGNED) ? "unassigned " : "") + (filter.accepts(ASSIGNED) ? "assigned" : "");
    }

    @Test
    public void channelTypeFilterPassesPinsByTheirChannel() {
        assertEquals("", passing(false, false));
        assertEquals("unassigned ", passing(true, false));
        assertEquals("assigned", passing(false, true));
        assertEquals("unassigned assigned", passing(true, true));
    }
}
