/*
 * Checks that building the document panel appends to the shared core registry, first the document
 * model and then the value of each of the panel's declared fields, in field order. Each entry must
 * be set up exactly once, and the notification panel must be the last entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

public class FloatDocumentPanelTest {
    @Test
    public void buildRegistersTheModelThenEveryEntryInOrderEachSetUpOnce() throws Exception {
        final List registry = FloatCore.getRegistry();
        // The registry is shared, so positions are counted from its size before build: one model,
        // then the 173 field entries.
        final int start = registry.size();
        final FloatDocumentPanel panel = new FloatDocumentPanel();
        panel.build();

        final Field[] entries = FloatDocumentPanel.class.getDeclaredFields();
        assertEquals(173, entries.length);
        assertEquals(start + 1 + entries.length, registry.size());
        assertTrue(registry.get(start) instanceof FloatDocumentModel);
        for (int i = 0; i < entries.length; i++) {
            entries[i].setAccessible(true);
            final DefinitionPart entry = (DefinitionPart) entries[i].get(panel);
            assertSame(entries[i].getName(), entry, registry.get(start + 1 + i));
            assertEquals(entries[i].getName(), 1, entry.getSetUps());
        }
        assertSame(panel.getNotificationPanel(), registry.get(registry.size() - 1));
    }
}
