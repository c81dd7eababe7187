/*
 * Writes TestModel songs in the binary default format and in JSON, reads them back, and checks
 * what survives. The checks cover names, tracks with their UUIDs and parents, weak references
 * written as a root plus a path, short arrays, escaped characters, outside and external links, and
 * the write filter. The static helpers are also used by PropertiesTest. model builds a three-track
 * song, assertSameModel compares a read copy with it, and readBoth gives the copies from both
 * formats. Each helper read gets a new ReadContext.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ShortArrayProperty;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DefaultFormat;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.WriteContext;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.util.List;

import org.junit.Test;

import unnamed.TestModel.Song;
import unnamed.TestModel.Track;

public class SerializationTest {

    /**
     * Turns IOException into UncheckedIOException so that callers without a throws clause can use
     * it, as uniqueIdsAreKeptAndCannotBeSet in PropertiesTest does.
     */
    static ModelObject readBack(final byte[] bytes) {
        try {
            return TestModel.SCHEMA.read(DefaultFormat.get().createReader(new ByteArrayInputStream(bytes)),
                    new ReadContext());
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String json(final ModelObject object) {
        return object.toText(JsonFormat.get());
    }

    static ModelObject readJson(final String text) throws IOException {
        return TestModel.SCHEMA.read(JsonFormat.get().createReader(new StringReader(text)), new ReadContext());
    }

    /**
     * Builds the song that assertSameModel expects: name "song", tag "a", three tracks, a new
     * master, and a solo that points at the second track. That makes solo a weak reference into
     * tracks.
     */
    static Song model() {
        final Song song = TestModel.song(3);
        song.setName("song");
        TestModel.TAGS.setStrings(song, new String[] {"a"});
        song.setMaster(new Track());
        song.setSolo((Track) song.getTracks().get(1));
        return song;
    }

    static void assertSameModel(final Song song, final Song read) {
        assertNotSame(song, read);
        assertEquals("song", read.getName());
        assertEquals(3, read.getTracks().size());
        for (int i = 0; i < 3; i++) {
            final Track track = (Track) read.getTracks().get(i);
            // Tracks are matched by position and UUID, and each read track's parent must be the
            // read song, not the original.
            assertEquals(((Track) song.getTracks().get(i)).getUuid(), track.getUuid());
            assertSame(read, track.getParent());
        }
        assertSame(read.getTracks().get(1), read.getSolo());
        // The fourth child follows the three tracks and is the master; its text is the song's text
        // with "/master" added.
        assertEquals(read.toString() + "/master", read.getChildren(null).get(3).toString());
    }

    @Test
    public void writeAModelAndReadItBack() throws IOException {
        final Song song = model();
        assertSameModel(song, (Song) readBack(song.toBytes()));
        // Both the plain call and the one naming format and context must read back as the same
        // model.
        assertSameModel(song, (Song) readBack(song.toBytes(DefaultFormat.get(), WriteContext.DEFAULT)));
        final String text = json(song);
        // Solo is written as a reference to the root with ref 1 plus the path "tracks#1", which
        // the read resolves to the second track.
        assertTrue(text, text.contains("\"solo\":{\"root\":{\"ref\":1},\"path\":\"tracks#1\"}"));
        assertSameModel(song, (Song) readJson(text));
        // Writing with WriteContext.DEFAULT gives the same text as writing without a context.
        assertEquals(text, song.toText(JsonFormat.get(), WriteContext.DEFAULT));

        final File file = File.createTempFile("song", ".json");
        // The temporary file is removed when the JVM exits.
        file.deleteOnExit();
        song.writeTo(file, JsonFormat.get(), WriteContext.DEFAULT);
        try (InputStream in = new FileInputStream(file)) {
            assertSameModel(song, (Song) TestModel.SCHEMA.read(JsonFormat.get().createReader(in), new ReadContext()));
        }
    }

    /** The song read back from the binary and from the JSON format. */
    static Song[] readBoth(final Song song) throws IOException {
        return new Song[] {(Song) readBack(song.toBytes()), (Song) readJson(json(song))};
    }

    @Test
    public void aNullStringReadsBack() throws IOException {
        final Song song = new Song();
        // Song.name starts as "", so a null name must be written and read back as null rather than
        // fall back to that start value.
        song.setName(null);
        for (final Song read : readBoth(song)) {
            assertNull(read.getName());
        }
    }

    @Test
    public void aPathToAnObjectWrittenLaterReadsBack() throws IOException {
        final Song song = new Song();
        final Song part = TestModel.song(1);
        song.addPart(part);
        // The solo track lies inside a part, so its path from the root is parts#0/tracks#0. SOLO
        // is listed before PARTS in SONG's attributes, so a reader meets the path before the track
        // it names.
        song.setSolo((Track) part.getTracks().get(0));
        assertTrue(json(song).contains("\"solo\":{\"root\":{\"ref\":1},\"path\":\"parts#0/tracks#0\"}"));
        for (final Song read : readBoth(song)) {
            assertSame(((Song) read.getParts().get(0)).getTracks().get(0), read.getSolo());
        }
    }

    @Test
    public void aListItemWrittenBeforeItsTargetReadsBack() throws IOException {
        final Song song = TestModel.song(1);
        final Song part = TestModel.song(2);
        song.addPart(part);
        // The first pick points into the part's tracks and the second into the song's own. Both
        // are weak, and the read list must keep that order.
        song.getPicks().add(part.getTracks().get(1));
        song.getPicks().add(song.getTracks().get(0));
        assertTrue(json(song).contains("\"picks\":[{\"root\":{\"ref\":1},\"path\":\"parts#0/tracks#1\"},"));
        for (final Song read : readBoth(song)) {
            assertEquals(List.of(((Song) read.getParts().get(0)).getTracks().get(1), read.getTracks().get(0)),
                    read.getPicks());
        }
    }

    @Test
    public void aShortArrayReadsBack() throws IOException {
        final Song song = TestModel.song(2);
        final Track track = (Track) song.getTracks().get(0);
        // Only the first track gets levels.
        new ShortArrayProperty(track, TestModel.LEVELS).setShortArray(new short[] {3, -4, 5});
        assertTrue(json(song).contains("\"levels\":[3,-4,5]"));
        for (final Song read : readBoth(song)) {
            assertArrayEquals(new short[] {3, -4, 5},
                    new ShortArrayProperty((Track) read.getTracks().get(0), TestModel.LEVELS).getShortArray());
            // The second track never had levels, and it reads back with none rather than with an
            // empty array.
            assertNull(TestModel.LEVELS.getValue((Track) read.getTracks().get(1)));
        }
    }

    @Test
    public void jsonEscapesReadAsControlCharacters() throws IOException {
        final Song song = new Song();
        // Carriage return, backspace and form feed must round-trip in both formats.
        song.setName("\r\b\f");
        for (final Song read : readBoth(song)) {
            assertEquals("\r\b\f", read.getName());
        }
        // This text holds JSON escape sequences, each a backslash and a letter, which the reader
        // must turn into the three control characters.
        assertEquals("\r\b\f", ((Song) readJson("{\"class\":\"Song\",\"id\":1,\"fields\":{\"name\":\"\\r\\b\\f\"}}"))
                .getName());
    }

    @Test
    public void referencesAreWrittenAsTheCodeChooses() throws IOException {
        final Song song = new Song();
        final Song outside = new Song();
        // outside is owned by no song, and both song and its part inner link to it.
        TestModel.LINK.setItem(song, outside);
        final Song inner = new Song();
        TestModel.LINK.setItem(inner, outside);
        song.addPart(inner);
        final String text = json(song);
        // An unset to-one relation is still written, as null.
        assertTrue(text, text.contains("\"master\":null"));
        // outside is written in full once, with id 3, and its other occurrence is written as a ref
        // to that id.
        assertTrue(text, text.contains("\"link\":{\"class\":\"Song\",\"id\":3"));
        assertTrue(text, text.contains("\"link\":{\"ref\":3}"));
        final Song read = (Song) readJson(text);
        assertSame(read.getLink(), ((Song) read.getParts().get(0)).getLink());
        // Both links read back as one object, and since nothing owns it, it has no parent.
        assertNull(read.getLink().getParent());

        final Song external = TestModel.song(1);
        // An "external" value is a path resolved against the object given as the second
        // ReadContext argument, here tracks#0 of external.
        final Song linked = (Song) TestModel.SCHEMA.read(JsonFormat.get().createReader(new StringReader(
                "{\"class\":\"Song\",\"id\":1,\"fields\":{\"solo\":{\"external\":\"tracks#0\"}}}")),
                new ReadContext(null, external));
        assertSame(external.getTracks().get(0), linked.getSolo());

        final Song top = new Song();
        final Song middle = new Song();
        top.addPart(middle);
        final Song scope = new Song();
        middle.addPart(scope);
        // scope links to top, two levels up, while only scope itself is written.
        TestModel.LINK.setItem(scope, top);
        final String through = json(scope);
        assertTrue(through, through.contains("\"link\":{\"root\":{\"class\":\"Song\",\"id\":2"));
        // The link comes out as a root object description plus the path "..", and nothing follows
        // it in the text.
        assertTrue(through, through.endsWith("\"path\":\"..\"}}}"));
    }

    @Test
    public void badReferencesAreRefused() throws IOException {
        // master refers by ref to track 2, which tracks already holds, and a strong relation
        // refuses an item that already has a parent.
        final String owned = "{\"class\":\"Song\",\"id\":1,\"fields\":{\"tracks\":[{\"class\":\"Track\",\"id\":2,"
                + "\"fields\":{}}],\"master\":{\"ref\":2}}}";
        try {
            readJson(owned);
            fail("a strong item with a parent was read");
        } catch (final CouldNotReadRelationshipItemException expected) {
        }
        // solo holds a Song where a Track is expected.
        final String wrongType = "{\"class\":\"Song\",\"id\":1,\"fields\":{\"solo\":{\"class\":\"Song\",\"id\":2,"
                + "\"fields\":{}}}}";
        try {
            readJson(wrongType);
            fail("an item of the wrong type was read");
        } catch (final CouldNotReadRelationshipItemException expected) {
        }
        try {
            // The comma between id and fields is missing, so the JSON reader itself refuses the
            // text.
            readJson("{\"class\":\"Song\",\"id\":1 \"fields\":{}}");
            fail("bad JSON was read");
        } catch (final UnexpectedTokenException expected) {
        }
    }

    @Test
    public void theFilterDecidesWhichPropertiesAreWritten() {
        final Song song = model();
        final String all = json(song);
        // WriteContext(true) turns on filtering: solo, master and levels are left out while tracks
        // is kept.
        final String some = song.toText(JsonFormat.get(), new WriteContext(true));
        assertTrue(all.contains("\"solo\""));
        assertFalse(some, some.contains("\"solo\""));
        assertFalse(some, some.contains("\"master\""));
        assertTrue(some, some.contains("\"tracks\""));
        assertTrue(some, some.contains("\"levels\"") == false);
    }
}
