/*
 * Tests two component kinds. A panel-only component gets its type from FloatCore and the panel
 * name "panel" on initPanel, and resetPanel clears the type again. A component with a channel
 * count takes its signal from configure() but has no count until configureDescriptions runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ComponentTest {
    @Test
    public void panelOnlyComponentSetsItsTypeAndPanelName() {
        final PanelOnlyComponent component = new PanelOnlyComponent();
        component.initPanel();
        assertSame(FloatCore.panelOnlyComponentType(), component.getType());
        assertEquals("panel", component.getPanelName());
        component.resetPanel();
        assertNull(component.getType());
    }

    @Test
    public void componentWithChannelCountConfiguresAndRefreshesItsChannelCount() {
        final ComponentWithChannelCount component = new ComponentWithChannelCount();
        component.configure();
        assertSame(FloatCore.getComponentSignal(), component.getSignal());
        assertNull(component.getChannelCount());

        final AudioPin left = new AudioPin(0);
        final AudioPin right = new AudioPin(1);
        final List descriptions = new ArrayList(Arrays.asList(left, "label", right));
        // The expected result is a ChannelCount appended as a fourth entry, indexing only the
        // AudioPins in order: the label string is skipped and index 2 is null.
        component.configureDescriptions(descriptions);
        final ChannelCount count = component.getChannelCount();
        assertSame(count, descriptions.get(3));
        assertSame(left, count.getItem(0));
        assertSame(right, count.getItem(1));
        assertNull(count.getItem(2));
    }
}
