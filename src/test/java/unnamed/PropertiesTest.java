/*
 * Exercises the property descriptors of TestModel one kind at a time: string and string-array
 * attributes, track UUIDs, to-one and per-display relations, function-like item groups and bounded
 * integers. Most tests build a Song or Track, push a value in through a setter or through
 * readValue, and then check both the object and the descriptor's answers. The local readValue
 * helper plays the part of a document read by parsing a plain Java value, so no text format is
 * needed. The per-display test also round-trips JSON through the helpers of SerializationTest.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drarovan.base.serial.DocumentParser;
import com.drarovan.base.serial.TokenType;
import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.ramona.core.CopyIdentity;
import com.drarovan.ramona.core.CopyPolicy;
import com.drarovan.ramona.core.GroupBinding;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.WriteContext;
import com.drarovan.ramona.serial.WriteSession;
import com.drarovan.ramona.undo.AttributeChange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

import unnamed.TestModel.Song;
import unnamed.TestModel.Track;

public class PropertiesTest {

    /**
     * Feeds a plain Java value to a property as a document read would: the parser is built over
     * the value and its first tag is read. The property then gets that tag with a new ReadContext
     * and ObjectReader on every call, so calls share no read state.
     */
    private static void readValue(final AbstractProperty property, final Object value, final ModelObject into)
            throws IOException {
        final DocumentParser parser = new DocumentParser(value);
        property.readValue(parser, new ReadContext(), new ObjectReader(), parser.readTag(), into);
    }

    @Test
    public void stringAttributes() throws IOException {
        final Song song = new Song();
        TestModel.NAME.setValue(song, "first");
        assertEquals("first", song.getName());
        // A read value must land where getValue finds it, here the song's name field.
        readValue(TestModel.NAME, "read", song);
        assertEquals("read", TestModel.NAME.getValue(song));
        // NAME reports no value of its own, unlike the fixed attribute built below, whose hasValue
        // is true.
        assertFalse(TestModel.NAME.hasValue());
        // newAction takes the new value before the old one, and the change hands them back as
        // getValue and getOldValue.
        final AttributeChange change = TestModel.NAME.newAction("name", "new", "old");
        assertEquals("old", change.getOldValue());
        assertEquals("new", change.getValue());

        // This attribute keeps no field: it reads the song's name and writes through NAME, so the
        // effect of each read shows up in song.getName(). It reports a value of its own and
        // refuses setValue. The tries below show that it rejects four characters as too long and
        // an empty string as too short.
        final StringAttribute fixed = new StringAttribute("buffer", 9, false, "Unnamed", null, 1, 3) {
            @Override
            public String getString(final ModelObject object) {
                return ((Song) object).getName();
            }

            @Override
            public void setString(final ModelObject object, final String value) {
                TestModel.NAME.setString(object, value);
            }
        };
        assertTrue(fixed.hasValue());
        assertFalse(fixed.matches(song));
        try {
            // "long" has four characters, which is over this attribute's limit.
            readValue(fixed, "long", song);
            fail("a string over the maximum was read");
        } catch (final StringTooLongException expected) {
        }
        try {
            readValue(fixed, "", song);
            fail("a string under the minimum was read");
        } catch (final StringTooShortException expected) {
        }
        // Neither refused read reached setString: the name is still the "read" stored earlier.
        assertEquals("read", song.getName());
        try {
            // The message names the attribute by its first constructor argument, "buffer".
            fixed.setValue(song, "x");
            fail("a fixed attribute was set");
        } catch (final UnsupportedOperationException expected) {
            assertEquals("The value of the buffer attribute cannot be changed", expected.getMessage());
        }
    }

    @Test
    public void stringArrayAttributes() throws IOException {
        final Song song = new Song();
        // The document value is a List, but getValue gives back a String[], so reading turns the
        // list into an array in the same order.
        readValue(TestModel.TAGS, Arrays.asList("a", "b"), song);
        assertArrayEquals(new String[] {"a", "b"}, (String[]) TestModel.TAGS.getValue(song));
        assertFalse(TestModel.TAGS.hasValue());
        assertFalse(TestModel.TAGS.matches(song));
        // A null old value is allowed, and the change still carries the new array.
        assertArrayEquals(new String[] {"x"}, (String[]) TestModel.TAGS.newAction("tags", new String[] {"x"},
                null).getValue());
        try {
            // TAGS refuses setValue even for an empty array, so this test stores tags through
            // setStrings instead.
            TestModel.TAGS.setValue(song, new String[0]);
            fail("the tags were set");
        } catch (final UnsupportedOperationException expected) {
        }

        final Song copy = (Song) song.duplicate();
        assertArrayEquals(new String[] {"a", "b"}, (String[]) TestModel.TAGS.getValue(copy));
        final Song empty = new Song();
        TestModel.TAGS.setStrings(empty, new String[] {"kept"});
        // The source is a fresh Song whose tags field is null, and resolving from it leaves the
        // target's {"kept"} in place.
        TestModel.TAGS.resolveValue(empty, new Song(), new CopyPolicy(), new CopyIdentity(), empty);
        assertArrayEquals(new String[] {"kept"}, (String[]) TestModel.TAGS.getValue(empty));
    }

    @Test
    public void uniqueIdsAreKeptAndCannotBeSet() {
        final Song song = TestModel.song(1);
        final Track track = (Track) song.getTracks().get(0);
        final UUID uuid = track.getUuid();
        assertTrue(TestModel.TRACK.hasUniqueId());
        // The UUID survives both a duplicate and a binary write and read, so copies keep the same
        // id rather than getting new ones.
        final Track copy = (Track) ((Song) song.duplicate()).getTracks().get(0);
        assertEquals(uuid, copy.getUuid());
        final Track read = (Track) ((Song) SerializationTest.readBack(song.toBytes())).getTracks().get(0);
        assertEquals(uuid, read.getUuid());
        try {
            // The UUID attribute refuses setValue with a message built like the fixed string
            // attribute's, and the track's UUID is unchanged afterwards.
            TestModel.TRACK.getUuidType().setValue(track, (Object) UUID.randomUUID());
            fail("a UUID was set");
        } catch (final UnsupportedOperationException expected) {
            assertEquals("The value of the UUID attribute cannot be changed", expected.getMessage());
        }
        assertEquals(uuid, TestModel.TRACK.getUuidType().getValue(track));
    }

    @Test
    public void toOneRelations() {
        final Song song = new Song();
        assertTrue(TestModel.MASTER.isEmpty(song));
        final Track master = new Track();
        // MASTER is an owning relation, so storing the track makes the song its parent.
        TestModel.MASTER.setItem(song, master);
        assertSame(song, master.getParent());
        assertFalse(TestModel.MASTER.isEmpty(song));
        assertSame(master, TestModel.MASTER.getChildAt(song, 0));
        final List values = new ArrayList();
        // A null display name asks for every value, and a to-one relation yields its single item.
        TestModel.MASTER.collectValues(song, values, null);
        assertEquals(Arrays.asList(master), values);
        assertEquals(1, TestModel.MASTER.indexOf(song));

        final Track solo = new Track();
        // SOLO is a weak Field, not an OwningField, so the stored track is reachable from the song
        // but gets no parent.
        TestModel.SOLO.setItem(song, solo);
        assertSame(solo, song.getSolo());
        assertNull(solo.getParent());
    }

    @Test
    public void perDisplayRelations() throws IOException {
        final Song song = new Song();
        final Track left = new Track();
        final Track right = new Track();
        // addView stores each track under its display name and parents it to the song. Song.views
        // is a LinkedHashMap, so left comes before right below.
        song.addView("left", left);
        song.addView("right", right);
        final List values = new ArrayList();
        TestModel.VIEWS.collectValues(song, values, null);
        assertEquals(Arrays.asList(left, right), values);
        values.clear();
        TestModel.VIEWS.collectValues(song, values, "right");
        assertEquals(Arrays.asList(right), values);
        // findDisplayName gives the display key that a view track is stored under, and null for
        // the song, which sits in no views map.
        assertEquals("left", PerDisplayRelationship.findDisplayName(left));
        assertNull(PerDisplayRelationship.findDisplayName(song));

        // A plain write keeps the whole map keyed by display name. Reading it back restores both
        // entries, with the read song as their parent.
        final String all = SerializationTest.json(song);
        assertTrue(all, all.contains("\"views\":{\"left\":{\"class\":\"Track\""));
        final Song read = (Song) SerializationTest.readJson(all);
        assertEquals(2, read.getViews().size());
        assertSame(read, ((Track) read.getViews().get("right")).getParent());

        final java.io.StringWriter out = new java.io.StringWriter();
        // A session for the left display writes that display's track alone as the views value,
        // with no map around it.
        TestModel.SONG.write(song, WriteContext.DEFAULT, JsonFormat.get().createWriter(out),
                new WriteSession(song, "left", false));
        assertTrue(out.toString(), out.toString().contains("\"views\":{\"class\":\"Track\""));
        // Reading with the same display name puts the single track back into the map under "left".
        final Song single = (Song) TestModel.SCHEMA.read(JsonFormat.get().createReader(
                new java.io.StringReader(out.toString())), new ReadContext("left", null));
        assertEquals(Arrays.asList("left"), new ArrayList(single.getViews().keySet()));
        try {
            // setItem gives no display key, so the per-display relation refuses it.
            TestModel.VIEWS.setItem(song, new Track());
            fail("an item was stored outside the map");
        } catch (final IllegalStateException expected) {
        }
    }

    @Test
    public void functionLikeMembers() {
        // An anonymous group whose result type is STRING and whose evaluate appends "!" to its
        // first argument.
        final ItemGroup group = new ItemGroup("add", 10) {
            @Override
            public ValueType getResultType() {
                return ValueKind.STRING;
            }

            @Override
            public Object evaluate(final ModelObject object, final List arguments) {
                return arguments.get(0) + "!";
            }
        };
        final GroupItem first = new GroupItem("first", ValueKind.STRING);
        // Adding an item links it both ways: the group lists the item and the item points back to
        // the group.
        group.addItem(first);
        assertEquals(Arrays.asList(first), group.getItems());
        assertSame(first, group.getItemAt(0));
        assertSame(group, first.getGroup());
        // The group type lists each item's type in order, here just STRING, alongside the result
        // type.
        assertEquals(Arrays.asList(ValueKind.STRING), group.getGroupType().getItemTypes());
        assertSame(ValueKind.STRING, group.getGroupType().getResultType());
        assertTrue(group.getBinding(new Song()) instanceof GroupBinding);
        // The argument list ["a"] gives "a" + "!", which is "a!".
        assertEquals("a!", group.evaluate(new Song(), Arrays.asList("a")));

        final ValueProperty identity = TestModel.PLAYED;
        identity.addItem(new GroupItem("track", TestModel.TRACK.getElementType()));
        final Track track = new Track();
        // invokeIdentity hands back its single argument unchanged, the same Track instance.
        assertSame(track, identity.invokeIdentity(new Song(), new Object[] {track}));
        try {
            // A value property cannot be evaluated like a function, even with no arguments.
            identity.evaluate(new Song(), List.of());
            fail("a value property was evaluated");
        } catch (final IllegalStateException expected) {
        }
    }

    @Test
    public void boundedNumbersKeepTheirBounds() {
        // The last two constructor arguments come back as the minimum and maximum. readValue
        // returns 0 for every object and setValueUnchecked stores nothing, so no song's value can
        // move.
        final IntAttribute count = new IntAttribute("count", 11, true, 0, -5, 5) {
            @Override
            public ValueKind getKind() {
                return new ValueKind(11);
            }

            @Override
            public int readValue(final ModelObject object) {
                return 0;
            }

            @Override
            public void setValueUnchecked(final ModelObject object, final int value) {
            }
        };
        assertEquals(-5, count.getMinimum());
        assertEquals(5, count.getMaximum());
        // The 0 that readValue reports counts as the default for a new song.
        assertTrue(count.isDefaultValue(new Song()));
    }

    @Test
    public void readingADisplayMapTakesTheDocumentsKeys() throws IOException {
        final Song song = new Song();
        // A map from display name to object description, where "class" picks the Track type and
        // the description has an id and no fields.
        final Map document = Map.of("x", Map.of("class", "Track", "id", 2, "fields", Map.of()));
        final DocumentParser parser = new DocumentParser(document);
        final TokenType tag = parser.readTag();
        // A map from strings to objects is tagged STRING_TO_OBJECT_MAP, and that is the tag handed
        // to the per-display relation.
        assertSame(TokenType.STRING_TO_OBJECT_MAP, tag);
        TestModel.VIEWS.readValue(parser, new ReadContext(), new ObjectReader(), tag, song);
        // The document's key "x" becomes the display key, holding a Track built from the
        // description.
        assertTrue(song.getViews().get("x") instanceof Track);
    }
}
