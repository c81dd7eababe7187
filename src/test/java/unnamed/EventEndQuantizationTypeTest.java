/*
 * Checks that an event-end quantization constant, seen through the persistent-enum interface,
 * reports its numeric code, its string key, and the id and name of its enum type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.drarovan.ramona.core.PersistentEnum;
import org.junit.Test;

public class EventEndQuantizationTypeTest {

    @Test
    public void eachConstantGivesItsCodeKeyAndType() {
        PersistentEnum value = EventEndQuantizationType.FIXED_DURATION;
        assertEquals(1, value.getCode());
        assertEquals("fixed_duration", value.getKey());
        assertEquals(3, EventEndQuantizationType.LEGATO.getCode());
        assertEquals(930, value.getEnumTypeId());
        assertEquals("float_core.event_end_quantization_type", value.getEnumTypeName());
    }
}
