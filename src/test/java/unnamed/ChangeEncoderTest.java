/*
 * Tests a change encoder that turns edits made to a model during a registry transaction into
 * protocol messages written to an in-memory stream. Each test edits a Song built by TestModel,
 * then reads the stream back through written(), so expectations compare plain strings. In
 * written(), the encoded payload of a "_new" message is replaced by the name of the type it
 * decodes to. The registry's transaction is begun before each encoder is built, and one test ends
 * it to see what gets released. A flush counter on the stream shows when the encoder pushes its
 * output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.ramona.core.ArgumentList;
import com.drarovan.ramona.core.ObjectRegistry;
import com.drarovan.ramona.protocol.Protocol;
import com.drarovan.ramona.protocol.ProtocolConfiguration;
import com.drarovan.ramona.serial.DefaultFormat;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.ReadContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import unnamed.TestModel.Song;
import unnamed.TestModel.Track;

public class ChangeEncoderTest {
    /** The peer's end of the protocol, counting flushes. */
    private static final class Output extends ByteArrayOutputStream {
        /**
         * Counts flush calls so a test can compare counts before and after an operation; the
         * written bytes stay readable through toByteArray either way.
         */
        int flushes;

        @Override
        public void flush() {
            flushes++;
        }
    }

    private final Song song = TestModel.song(2);
    /**
     * The registry is rooted at the song, which is why the encoder reports the song as known and
     * resolves it to itself.
     */
    private final ObjectRegistry registry = new ObjectRegistry(song);
    private final Output output = new Output();
    private ChangeEncoder encoder;

    @Before
    public void startSync() {
        // The transaction is opened before the encoder exists;
        // pendingItemsAreDroppedWhenTheSyncEnds later ends it.
        registry.beginTransaction();
        // The protocol uses DefaultFormat, the same format written() decodes with.
        encoder = new ChangeEncoder(new Protocol(registry, new ProtocolConfiguration(DefaultFormat.get()), output));
    }

    /** The messages written so far, a new object's encoding as the name of the type read back from it. */
    private List<String> written() throws IOException {
        final List<String> messages = new ArrayList<>();
        final ByteArrayInputStream in = new ByteArrayInputStream(output.toByteArray());
        // A fresh reader is created for each message over the same input stream, until no bytes
        // remain.
        while (in.available() > 0) {
            final Map message = (Map) DefaultFormat.get().createReader(in).readValue();
            final List values = (List) message.get("values");
            // Messages such as insert_new and set_new carry an encoded object as a list of numbers
            // in their last value. Those numbers are narrowed to bytes, decoded through
            // TestModel.TRACK, and replaced by the meta-type name, for example "Track".
            if (message.get("message").toString().endsWith("_new")) {
                final List<Number> data = (List) values.get(values.size() - 1);
                final byte[] bytes = new byte[data.size()];
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = data.get(i).byteValue();
                }
                values.set(values.size() - 1, TestModel.TRACK.readObject(DefaultFormat.get().createReader(
                        new ByteArrayInputStream(bytes)), new ReadContext(), new ObjectReader()).getMetaType().getName());
            }
            // Formats each message as its name, a space, then the values list, as in "attribute
            // [id, 2, one]".
            messages.add(message.get("message") + " " + values);
        }
        return messages;
    }

    @Test
    public void encodesModelChangesForAPeer() throws IOException {
        final int id = song.getObjectId();
        song.setName("one");
        song.addTrack(2, new Track());
        song.removeTrack(0);
        song.clearTracks();
        final Track master = new Track();
        // Setting master writes it as a new object; by the time solo is set, master already has an
        // id, so it is written as set_existing with that id.
        song.setMaster(master);
        song.setSolo(master);
        song.setSolo(null);
        // The signal's object argument appears as a {ref=id} map, and a null argument list as
        // [null].
        song.play(new ArgumentList(master, "x"));
        song.play(null);
        assertEquals(List.of("attribute [" + id + ", 2, one]", "insert_new [" + id + ", 4, 2, Track]",
                "disconnect [" + id + ", 4, 0]", "remove_all [" + id + ", 4]", "set_new [" + id + ", 1, Track]",
                "set_existing [" + id + ", 1, " + master.getObjectId() + "]", "clear [" + id + ", 1]",
                "signal [" + id + ", 7, [{ref=" + master.getObjectId() + "}, x]]", "signal [" + id + ", 7, [null]]"),
                written());
    }

    @Test
    public void forwardsMessagesAndResolvesObjects() throws IOException {
        encoder.forward(new ProtocolMessage("hello", 1));
        encoder.forward(new ProtocolCommand("stop"));
        assertEquals(List.of("hello [1]", "stop []"), written());
        assertTrue(encoder.isKnown(song));
        assertFalse(encoder.isKnown(new Track()));
        assertSame(song, encoder.resolveObject(song));
        assertEquals(DefaultFormat.get(), encoder.getEncoder().getEncodingFormat());

        // After detach, further edits write nothing, so only the two forwarded messages remain.
        encoder.detach();
        song.setName("after");
        song.addTrack(0, new Track());
        assertEquals(2, written().size());
    }

    @Test
    public void theEncoderMustWriteInTheProtocolsFormat() {
        final ChangeEncoder json = new ChangeEncoder(
                new Protocol(registry, new ProtocolConfiguration(JsonFormat.get()), output));
        try {
            json.getEncoder();
            fail("an encoder of another format was handed out");
        } catch (final AssertionError expected) {
        }
    }

    @Test
    public void anUnsynchronizedAttributeWritesNothing() throws IOException {
        // The label is set without producing any message, which shows it is not among the
        // attributes the encoder writes.
        song.setLabel("only here");
        assertEquals(List.of(), written());
    }

    @Test
    public void anItemInsertedAgainInTheSameSyncIsWrittenByItsId() throws IOException {
        final Track track = (Track) song.getTracks().get(0);
        final int id = track.getObjectId();
        // Removing with false writes "remove" and keeps the track pending, whereas the
        // one-argument removal writes "disconnect".
        song.removeTrack(0, false);
        assertPending(true);
        // Reinserting it in the same transaction takes it out of pending, keeps its id, and writes
        // it as insert_existing by that id instead of encoding it again.
        song.addTrack(1, track);
        assertPending(false);
        assertEquals(id, track.getObjectId());
        final int songId = song.getObjectId();
        assertEquals(List.of("remove [" + songId + ", 4, 0]", "insert_existing [" + songId + ", 4, 1, " + id + "]"),
                written());
    }

    @Test
    public void pendingItemsAreDroppedWhenTheSyncEnds() throws IOException {
        final Track master = new Track();
        song.setMaster(master);
        song.setMaster(null);
        assertPending(true);
        assertSame(master, registry.findObject(master.getObjectId()));
        // Ending the transaction empties pending and resets the dropped master's id to 0.
        registry.endTransaction();
        assertPending(false);
        assertEquals(0, master.getObjectId());
        // Message 0 is the set_new for master, so release is the second.
        assertEquals("release [" + song.getObjectId() + ", 1]", written().get(1));
    }

    @Test
    public void aDisconnectFlushesTheWriterBeforeTheNextResolve() {
        final Track track = (Track) song.getTracks().get(0);
        song.removeTrack(0);
        final int flushes = output.flushes;
        // The removal above wrote a disconnect. The next resolve flushes once and yields null for
        // the removed track; a later resolve does not flush again.
        assertNull(encoder.resolveObject(track));
        assertEquals(flushes + 1, output.flushes);
        assertSame(song, encoder.resolveObject(song));
        assertEquals(flushes + 1, output.flushes);
    }

    /**
     * checkPendingEmpty signals a non-empty pending set by throwing AssertionError; this helper
     * turns that into a boolean and compares it with the expectation.
     */
    private void assertPending(final boolean pending) {
        boolean empty = true;
        try {
            encoder.checkPendingEmpty();
        } catch (final AssertionError e) {
            empty = false;
        }
        assertEquals(pending, !empty);
    }
}
