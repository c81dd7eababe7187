/*
 * Checks the lifecycle of a TrackRecorder. initRecorder sets its type. buildRecorder fills a list
 * with a RecorderLane followed by the value of each declared field. resetRecorder clears the type.
 * A second test checks that createLiveInput returns a new RecorderLane on every call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TrackRecorderTest {
    @Test
    public void initAndBuildRecorder() throws Exception {
        final TrackRecorder recorder = new TrackRecorder();
        recorder.initRecorder();
        assertSame(FloatCore.trackRecorderType(), recorder.getType());

        final List revision = new ArrayList();
        recorder.buildRecorder(revision);
        final Field[] members = TrackRecorder.class.getDeclaredFields();
        // The declared field count is pinned here, so adding or removing a field in TrackRecorder
        // fails this test until the number is updated.
        assertEquals(48, members.length);
        // Slot 0 holds the lane, so field i must sit at slot 1 + i, and the list is one longer
        // than the field count.
        assertEquals(1 + members.length, revision.size());
        assertTrue(revision.get(0) instanceof RecorderLane);
        for (int i = 0; i < members.length; i++) {
            // This lets get read the field whatever its access modifier.
            members[i].setAccessible(true);
            final Object member = members[i].get(recorder);
            assertSame(members[i].getName(), member, revision.get(1 + i));
            if (member instanceof DefinitionPart) {
                // buildRecorder must have set up each DefinitionPart field exactly once; a second
                // set-up would show as 2.
                assertEquals(members[i].getName(), 1, ((DefinitionPart) member).getSetUps());
            }
        }
        assertSame(recorder.getRecordTarget(), recorder.getLink(recorder.getRecordBuffer()));
        assertSame(recorder.getRecordTarget(), recorder.getLink(recorder.getOverdubSettings()));
        // The buffer and overdub settings both link to the record target, while the target itself
        // has no link.
        assertNull(recorder.getLink(recorder.getRecordTarget()));

        recorder.resetRecorder();
        assertNull(recorder.getType());
    }

    @Test
    public void createLiveInputGivesANewLaneEachCall() {
        final TrackRecorder recorder = new TrackRecorder();
        final Object lane = recorder.createLiveInput();
        assertTrue(lane instanceof RecorderLane);
        assertNotSame(lane, recorder.createLiveInput());
    }
}
