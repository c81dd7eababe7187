/*
 * Checks that the MIDI port type, once added to a schema, is found there by its name and is not
 * abstract. Its instances are named port, and it creates MIDI port objects whose meta type carries
 * the name midi_port.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.drarovan.ramona.core.ModelObject;

import org.junit.Test;

public class MidiPortTypeTest {
    @Test
    public void midiPortTypeCreatesANamedPort() {
        final TypeSchema schema = new TypeSchema();
        final MidiPortType type = new MidiPortType();
        schema.add(type);
        assertSame(type, schema.findType("midi_port"));
        assertFalse(type.isAbstract());
        assertEquals("port", type.getInstanceName());
        final ModelObject port = type.createObject();
        assertTrue(port instanceof MidiPort);
        assertEquals("midi_port", port.getMetaType().getName());
    }
}
