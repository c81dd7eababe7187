/*
 * Exercises model objects built from TestModel songs and tracks. It covers parent and relation
 * links, path strings and how they resolve, tree walks that follow or skip relations, locking,
 * listeners, an object registry with selections, batching, copying, property views and task
 * running. Most tests build a song with TestModel.song(n), which holds n tracks, and then check
 * how the core utilities see that tree.
 */
package com.drarovan.ramona.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drarovan.ramona.serial.InvalidPathToTransientException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.AbstractProperty;
import unnamed.Definition;
import unnamed.Reader;
import unnamed.TestModel;
import unnamed.TestModel.Song;
import unnamed.TestModel.Track;

public class ModelObjectTest {

    @Test
    public void buildAndWalkATree() {
        final Song song = TestModel.song(3);
        final Track master = new Track();
        song.setMaster(master);
        final Track third = (Track) song.getTracks().get(2);

        assertSame(song, third.getParent());
        assertSame(TestModel.TRACKS, third.getRelation());
        assertSame(TestModel.MASTER, master.getRelation());
        // Four children: the three tracks plus the master.
        assertEquals(4, song.getChildren(null).size());
        assertSame(song, third.getAncestor(Song.class));
        // getAncestor counts the object itself, so a track finds itself as its own Track ancestor.
        assertSame(third, third.getAncestor(Track.class));
        // toString gives the path from the root: the class name, then the relation, then #index
        // for list relations. The root alone prints Song.
        assertEquals("Song/tracks#2", third.toString());
        assertEquals("Song/master", master.getPathString());
        assertEquals("Song", song.toString());
    }

    @Test
    public void pathsResolveBackToTheSameObject() throws InvalidPathToTransientException {
        final Song song = TestModel.song(2);
        final Song inner = new Song();
        final Track deep = new Track();
        inner.addTrack(0, deep);
        final Track holder = (Track) song.getTracks().get(1);
        song.setMaster(new Track());

        // format(true) on the absolute path leaves out the root, giving tracks#1; a path from an
        // object to itself formats as empty.
        assertEquals("tracks#1", holder.getAbsolutePath().format(true));
        assertEquals("", song.getPathFrom(song).format(false));
        assertEquals("tracks#1", song.relativePath(holder, true));
        assertSame(holder, song.resolvePath("tracks#1"));
        // Children list the tracks before the master, so with two tracks index 2 is the master.
        assertSame(song.getChildren(null).get(2), song.resolvePath("master"));
        assertSame(song, holder.resolvePath(".."));
        // A known relation with an index past the end resolves to null, while an unknown relation
        // throws.
        assertNull(song.resolvePath("tracks#7"));
        try {
            song.resolvePath("nothing#0");
            fail("an unknown relation resolved");
        } catch (final InvalidPathToTransientException expected) {
        }
        // The path is relative to the given object, here inner, which is never attached to song.
        assertEquals("tracks#0", deep.getPathFrom(inner).format(false));
    }

    @Test
    public void walksAndSearchesFollowTheStrongRelations() {
        final Song song = TestModel.song(2);
        final Track master = new Track();
        song.setMaster(master);
        // The master is also the solo, so two relations lead to it.
        song.setSolo(master);

        final List found = ObjectTreeUtil.findDescendants(song, Track.class, null);
        // The master appears once, after the tracks, even though it is also the solo.
        assertEquals(Arrays.asList(song.getTracks().get(0), song.getTracks().get(1), master), found);

        final List<Node> visited = new ArrayList<>();
        // The visitor turns away the master reference, so only the song and its two tracks are
        // visited, parents first.
        ObjectTreeUtil.walk(song, null, new DefaultTreeVisitor() {
            @Override
            public void visit(final Node node) {
                visited.add(node);
            }

            @Override
            public boolean acceptReference(final unnamed.ObjectReference ref, final ModelObject parent) {
                return ref != TestModel.MASTER;
            }
        });
        assertEquals(Arrays.asList(song, song.getTracks().get(0), song.getTracks().get(1)), visited);

        // Four reachable objects: the song, two tracks and the master, counted once.
        assertEquals(4, ObjectTreeUtil.findReachable(song, ModelObject.class, null).size());
        ObjectTreeUtil.flushAll(song);
        // flushAll flushes the master once, although two relations lead to it.
        assertEquals(1, master.getFlushes());
        assertSame(master, ObjectTreeUtil.findByUuid(song, master.getUuid()));
        assertNull(ObjectTreeUtil.findByUuid(song, java.util.UUID.randomUUID()));
        assertSame(song, ObjectTreeUtil.findCommonAncestor((Track) song.getTracks().get(0), master));
        // A track outside the tree shares no ancestor with the master.
        assertNull(ObjectTreeUtil.findCommonAncestor(master, new Track()));

        final Song outer = new Song();
        final Song middle = TestModel.song(1);
        outer.addPart(middle);
        // The outermost Song wins: the track sits in middle, and middle sits in outer.
        assertSame(outer, ObjectTreeUtil.findOuterAncestor((Node) middle.getTracks().get(0), Song.class));

        // pack puts the first int in the high 32 bits and the second in the low 32 bits: 1 becomes
        // 0x00000001 and -1 becomes 0xFFFFFFFF. unpackLow gives back -1 with its sign.
        final long packed = ObjectTreeUtil.pack(1, -1);
        assertEquals(0x00000001FFFFFFFFL, packed);
        assertEquals(1, ObjectTreeUtil.unpackHigh(packed));
        assertEquals(-1, ObjectTreeUtil.unpackLow(packed));
    }

    @Test
    public void locking() {
        final Song song = TestModel.song(2);
        song.lockRecursively();
        assertTrue(song.isLocked());
        assertTrue(((Track) song.getTracks().get(1)).isLocked());

        final Track loose = new Track();
        // unlock drops the depth from 2 straight to 0, not by one.
        loose.setLockDepth(2);
        assertEquals(2, loose.getLockDepth());
        loose.unlock();
        assertEquals(0, loose.getLockDepth());
        loose.lockRecursively();
        // Locking an already locked object trips an assertion, so lockRecursively must not run
        // twice.
        try {
            loose.lockRecursively();
            fail("a locked object was locked again");
        } catch (final AssertionError expected) {
        }
    }

    @Test
    public void changesReachTheListenersOfEveryAncestorBeforeTheyAreStored() {
        final Song song = new Song();
        final List<String> heard = new ArrayList<>();
        final ModelListener listener = new ModelListener() {
            @Override
            public void aboutToChangeAttributeValue(final unnamed.StringProperty attr, final ModelObject parent,
                    final String val) {
                // The name read here is the value before the change, which shows that listeners
                // run before the value is stored.
                heard.add(parent.getPathString() + " " + ((Song) parent).getName() + ">" + val);
            }
        };
        // The listener sits on the root but also hears the child's rename, reported with the
        // child's path.
        song.addListener(listener);
        song.setName("one");
        final Song child = new Song();
        song.addPart(child);
        child.setName("two");
        song.removeListener(listener);
        // After the listener is removed, the third rename is not heard.
        song.setName("three");
        assertEquals(Arrays.asList("Song >one", "Song/parts#0 >two"), heard);

        final List<Definition> filtered = new ArrayList<>();
        // The predicate drops name changes, so only the track addition reaches onPropertyChanged.
        song.addListener(new FilteredListener((property, parent) -> property != TestModel.NAME) {
            @Override
            protected void onPropertyChanged(final Definition prop, final ModelObject parent) {
                filtered.add(prop);
            }
        });
        song.setName("four");
        song.addTrack(0, new Track());
        assertEquals(Arrays.asList(TestModel.TRACKS), filtered);
    }

    @Test
    public void theRegistryFollowsStrongChildren() {
        final Song song = TestModel.song(1);
        final ObjectRegistry registry = new ObjectRegistry(song);
        // The registry holds the song and its one track.
        assertEquals(2, registry.getCount());
        final Track added = new Track();
        song.addTrack(1, added);
        assertEquals(3, registry.getCount());
        assertSame(added, registry.findObject(added.getObjectId()));
        assertSame(registry, added.getRegistry());
        // Removing a track takes it out of the count; setting a master adds the new track to it.
        song.removeTrack(0);
        assertEquals(2, registry.getCount());
        song.setMaster(new Track());
        assertEquals(3, registry.getCount());

        final Track moved = new Track();
        // A track with lock depth 1 cannot be added: addTrack fails with an AssertionError.
        moved.setLockDepth(1);
        try {
            song.addTrack(0, moved);
            fail("an object moved in before attaching was registered");
        } catch (final AssertionError expected) {
        }
    }

    @Test
    public void batchesNestPerThread() throws InterruptedException {
        assertFalse(ModelObject.isBatching());
        // Batches nest: after two enters and one exit, batching is still on.
        ModelObject.enterBatch();
        ModelObject.enterBatch();
        ModelObject.exitBatch();
        assertTrue(ModelObject.isBatching());
        final boolean[] other = new boolean[1];
        // Another thread sees no batch, so the batch count is kept per thread.
        final Thread thread = new Thread(() -> other[0] = ModelObject.isBatching());
        thread.start();
        thread.join();
        assertFalse(other[0]);
        ModelObject.exitBatch();
        assertFalse(ModelObject.isBatching());

        final Song song = TestModel.song(1);
        // After validate and detachAll the song still holds its one track.
        song.validate();
        song.detachAll();
        assertEquals(1, song.getTracks().size());
    }

    @Test
    public void copiesAreEqualButSeparate() {
        final Song song = TestModel.song(2);
        song.setName("x");
        song.setMaster(new Track());
        final Track first = (Track) song.getTracks().get(0);

        // duplicate, clone and copyWith must each give the same deep copy.
        for (final Object made : new Object[] {song.duplicate(), song.clone(),
                song.copyWith(new CopyIdentity(), new CopyPolicy())}) {
            final Song copy = (Song) made;
            assertNotSame(song, copy);
            assertEquals("x", copy.getName());
            assertEquals(2, copy.getTracks().size());
            final Track copied = (Track) copy.getTracks().get(0);
            assertNotSame(first, copied);
            assertSame(copy, copied.getParent());
            // Copied tracks are new objects whose parent is the copy, but they keep the original
            // UUIDs.
            assertEquals(first.getUuid(), copied.getUuid());
            // Three children: two tracks and the master.
            assertEquals(3, copy.getChildren(null).size());
        }
    }

    @Test
    public void propertiesByNameAndIndex() {
        final Song song = TestModel.song(1);
        final PropertyBinding name = (PropertyBinding) song.getNamedObject("name");
        assertSame(TestModel.NAME, name.getProperty());
        assertSame(song, name.getOwner());
        assertNull(song.getNamedObject("nothing"));
        assertEquals(9, song.getAllObjects().size());
        assertEquals(7, song.getAllRelations().size());
        assertTrue(song.getAllRelations().get(0) instanceof Connection);
        song.setName("n");
        // The name is read through the value view named name_view, which is also value index 0.
        // name itself is not a value name, and index 1 is past the only value.
        assertEquals("n", ((ValueNode) song.getNamedValue("name_view")).getValue());
        assertEquals("n", ((ValueNode) song.getValueAt(0)).getValue());
        assertNull(song.getValueAt(1));
        assertNull(song.getNamedValue("name"));
        // The tracks relation is listed as track_list, at list index 0, and holds one track; the
        // name tracks finds no list.
        assertEquals(1, ((Connection) song.getNamedList("track_list")).count());
        assertEquals(1, ((Connection) song.getListAt(0)).count());
        assertNull(song.getNamedList("tracks"));
        assertEquals(1, song.getAllValues().size());
        assertEquals(1, song.getAllLists().size());
        assertTrue(song.supports(TestModel.SONG));
        assertFalse(song.supports(TestModel.TRACK));
    }

    @Test
    public void broadcastReachesEveryAncestorButTheSender() {
        final Song song = new Song();
        final Song inner = TestModel.song(1);
        song.addPart(inner);
        ((Track) inner.getTracks().get(0)).say("hello");
        assertEquals(Arrays.asList("hello"), inner.getHeard());
        assertEquals(Arrays.asList("hello"), song.getHeard());
    }

    @Test
    public void invariants() {
        final Song song = TestModel.song(1);
        // A new song lacks its required tags, so isValid is false and checkInvariants throws.
        assertFalse(song.isValid());
        try {
            song.checkInvariants();
            fail("a song without its required tags passed");
        } catch (final InvariantFailedException expected) {
        }
        // Setting an empty tag array is enough to meet the invariant.
        TestModel.TAGS.setStrings(song, new String[0]);
        assertTrue(song.isValid());
        assertTrue(((Track) song.getTracks().get(0)).isValid());
    }

    @Test
    public void selectionsFollowTheRegistry() {
        final Song song = TestModel.song(3);
        final ObjectRegistry registry = new ObjectRegistry(song);
        final List<ObjectId[]> changes = new ArrayList<>();
        registry.addRegistryListener(new RegistryListenerAdapter() {
            @Override
            public void referenceChanged(final SelectableRef selectable, final ObjectId oldValue,
                    final ObjectId newValue) {
                changes.add(new ObjectId[] {oldValue, newValue});
            }
        });

        final SelectableRef first = new SelectableRef(song, registry);
        first.resolveSelection(registry);
        // With nothing chosen, resolving selects the first registry entry.
        assertSame(registry.getAt(0), first.getSelected());

        final SelectableRef byDefault = new SelectableRef(song, registry);
        // A registry default overrides that, so entry 2 is chosen.
        registry.setDefault(registry.getAt(2));
        byDefault.resolveSelection(registry);
        assertSame(registry.getAt(2), byDefault.getSelected());

        final SelectableRef byIndex = new SelectableRef(song, registry);
        // A preset index wins here, choosing entry 1.
        byIndex.setSelectedIndex(1);
        byIndex.resolveSelection(registry);
        assertSame(registry.getAt(1), byIndex.getSelected());

        final ObjectId third = registry.getAt(3);
        first.setSelected(third);
        // Setting the same id twice fires one change, and that change carries the new id.
        first.setSelected(third);
        assertEquals(1, changes.size());
        assertSame(third, changes.get(0)[1]);

        registry.addSelection(first);
        // Entry 3 is the track at index 2. Removing that track clears the selection, and after a
        // new track is added at index 2 the selection resolves by its path.
        song.removeTrack(2);
        assertNull(first.getSelected());
        song.addTrack(2, new Track());
        first.resolveSelection(registry);
        assertEquals("Song/tracks#2", first.getSelected().getName());

        // The song's own selection holds the first entry.
        assertSame(registry.getAt(0), song.getSelection().getSelected());

        final SelectableRef loose = new SelectableRef(new Song(), registry);
        loose.clearSelected();
        assertNull(loose.getSelected());
    }

    @Test
    public void viewsOfOneMember() {
        final Song song = TestModel.song(1);
        final AttributeHolder holder = new AttributeHolder(song, TestModel.NAME);
        // The holder writes and reads the song's name attribute.
        holder.setValue("named");
        assertEquals("named", holder.getValue());
        assertSame(TestModel.NAME, holder.getDefinition());
        assertSame(song, holder.getParent());

        final Track track = (Track) song.getTracks().get(0);
        final ShortArrayProperty levels = new ShortArrayProperty(track, TestModel.LEVELS);
        final short[] values = {1, 2};
        levels.setValue(values);
        // The property keeps the given array itself, not a copy.
        assertSame(values, levels.getShortArray());

        final Reader player = event -> { };
        final ObservableWrapper played = new ObservableWrapper(song, TestModel.PLAYED);
        // Listeners added through the wrapper land in the song's player list and leave it again on
        // removal.
        played.addListener(player);
        assertEquals(Arrays.asList(player), song.getPlayers());
        played.removeListener(player);
        assertTrue(song.getPlayers().isEmpty());

        final Connection tracks = (Connection) TestModel.TRACKS.getRelationValue(song);
        assertSame(TestModel.TRACKS, tracks.getRelationship());
        assertEquals(1, tracks.count());
        assertEquals(0, tracks.indexOf((Node) song.getTracks().get(0)));
        // findAll(null) returns every track in the relation.
        assertEquals(song.getTracks(), tracks.findAll(null));
    }

    @Test
    public void tasksRunInTheirContext() {
        final List<String> steps = new ArrayList<>();
        final TaskContext context = new TaskContext() {
            @Override
            public void begin() {
                steps.add("begin");
            }

            @Override
            public void refresh() {
                steps.add("refresh");
            }

            @Override
            public boolean isFinished() {
                return false;
            }

            @Override
            public void complete() {
                steps.add("complete");
            }

            @Override
            public void fail(final Throwable error) {
                steps.add("fail " + error.getMessage());
            }
        };
        // A task that succeeds calls begin, refresh, the work, refresh again, and then complete.
        new TaskRunner(context, c -> steps.add("perform")).run();
        assertEquals(Arrays.asList("begin", "refresh", "perform", "refresh", "complete"), steps);

        steps.clear();
        // ErrorGuard is reset in finally so that later tests run without it.
        unnamed.ErrorGuard.setActive(true);
        try {
            new TaskRunner(context, c -> {
                throw new IllegalStateException("broken");
            }).run();
        } finally {
            unnamed.ErrorGuard.setActive(false);
        }
        // The throwing task skips the second refresh and complete, passes its error to fail, and
        // leaves no current ExecutionScope.
        assertEquals(Arrays.asList("begin", "refresh", "fail broken"), steps);
        assertNull(unnamed.ExecutionScope.current());

        final int[] runs = new int[1];
        // Counting down from 3, the action runs only on the third run.
        final CountdownRunnable countdown = new CountdownRunnable(null, () -> runs[0]++, 3);
        countdown.run();
        countdown.run();
        assertEquals(0, runs[0]);
        countdown.run();
        assertEquals(1, runs[0]);

        final Track track = new Track();
        track.setLockDepth(4);
        // The mapper returns 4 for a track whose lock depth is 4.
        assertEquals(4, new ChildIndexMapper(0, 1).map(track));
    }
}
