/*
 * Tests the undo system on TestModel songs. An UndoSession records model edits into steps stored
 * as files in a temporary directory, undoes and redoes them, keeps a step history in order on
 * disk, and rebuilds a document from those files after a crash. A song needs an ObjectRegistry
 * before a session is opened on it, which open() provides, and node() turns an object into the
 * registry id that names its steps. Tests call drain before they read the history file, and close
 * the session at the end.
 */
package com.drarovan.ramona.undo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drarovan.base.io.StreamUtils;
import com.drarovan.ramona.core.ModelEdits;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectId;
import com.drarovan.ramona.core.ObjectRegistry;
import com.drarovan.ramona.serial.DefaultFormat;
import com.drarovan.ramona.serial.ReadContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.Assertions;
import unnamed.PostLoadHook;
import unnamed.TestModel;
import unnamed.TestModel.Song;
import unnamed.TestModel.Track;

public class UndoTest {
    /**
     * Each test gets fresh folders, which JUnit deletes afterwards.
     */
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private static ObjectId node(final ModelObject object) {
        // Needs a registry on the object, which open() sets up.
        return object.getRegistry().getEntry(object);
    }

    /** A session on a new directory for the song, which gets a registry. */
    private UndoSession open(final Song song) throws IOException {
        // The constructor attaches the registry to the song; the instance itself is not kept.
        new ObjectRegistry(song);
        return new UndoSession(tmp.newFolder(), song);
    }

    /** Waits until the worker has run what was submitted before. */
    private static void drain(final UndoSession session) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        session.submit(done::countDown);
        // The ten-second limit means a stuck worker fails the test instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /** The operations of a step file, batch by batch. */
    private static List<List<UndoOperation>> batches(final UndoStep step) throws IOException {
        final List<List<UndoOperation>> batches = new ArrayList<>();
        try (InputStream in = new FileInputStream(step.getFile())) {
            // A step file is a series of batches, each an int count followed by that many
            // operations. The loop ends cleanly only when EOF falls where a count would start.
            while (true) {
                final int count;
                try {
                    count = StreamUtils.readInt(in);
                } catch (final EOFException end) {
                    return batches;
                }
                final List<UndoOperation> batch = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    // An EOF inside an operation is not caught here and propagates to the caller.
                    batch.add(UndoOperation.read(in, step.getContext(), false));
                }
                batches.add(batch);
            }
        }
    }

    @Test
    public void recordChangesAndUndoAndRedoThem() throws IOException {
        final Song song = TestModel.song(1);
        final Track first = (Track) song.getTracks().get(0);
        final UndoSession session = open(song);
        final UndoStep step = session.beginStep(node(song), "Edit");
        song.setName("new");
        song.setName("newer");
        final Track added = new Track();
        song.addTrack(1, added);
        song.removeTrack(0);
        final Track master = new Track();
        song.setMaster(master);
        song.setSolo(added);
        // Six edits but five recorded changes, because the two renames merge into one.
        assertEquals(5, step.getCount());

        assertTrue(session.undo(node(song)));
        assertEquals("", song.getName());
        assertEquals(List.of(first), song.getTracks());
        assertSame(song, first.getParent());
        assertNull(added.getParent());
        assertNull(TestModel.MASTER.getItem(song));
        assertNull(song.getSolo());
        assertEquals(first, song.getRegistry().findObject(first.getObjectId()));
        // After the undo, the added track has object id 0.
        assertEquals(0, added.getObjectId());

        assertTrue(session.redo(node(song)));
        assertEquals("newer", song.getName());
        assertEquals(List.of(added), song.getTracks());
        final Track restored = (Track) TestModel.MASTER.getItem(song);
        // Redo brings back a master with the same UUID, and the song is its parent.
        assertEquals(master.getUuid(), restored.getUuid());
        assertSame(song, restored.getParent());
        assertSame(added, song.getSolo());
        // Nothing is left to redo.
        assertFalse(session.redo(node(song)));
        session.close();
    }

    @Test
    public void aChangeBackToTheOldValueMergesAway() throws Exception {
        final Song song = TestModel.song(0);
        final UndoSession session = open(song);
        final List<Throwable> reported = new ArrayList<>();
        final Assertions.Handler printer = Assertions.handler;
        // Assertion reports are captured to show that undoing a step whose only change was
        // reverted reports nothing; the printer is put back in finally.
        Assertions.handler = reported::add;
        try {
            session.beginStep(node(song), "Nothing");
            song.setName("x");
            song.setName("");
            assertTrue(session.undo(node(song)));
            drain(session);
        } finally {
            Assertions.handler = printer;
        }
        assertEquals(List.of(), reported);
        // The two renames cancel out, so undoing this step removes only the added track.
        session.beginStep(node(song), "Rename");
        song.setName("x");
        song.setName("");
        song.addTrack(0, new Track());
        session.undo(node(song));
        assertEquals("", song.getName());
        assertTrue(song.getTracks().isEmpty());
        session.close();
    }

    @Test
    public void theRecordOfAChangeKeepsTheOldValueApartFromTheNew() {
        final UUID before = UUID.randomUUID();
        final UUID after = UUID.randomUUID();
        // createChange takes a key, the old value and the new value, and each record returns the
        // two values apart.
        final AttributeChange uuid = TestModel.TRACK.getUuidType().createChange("k", before, after);
        final AttributeChange name = TestModel.NAME.createChange("k", "before", "after");
        assertEquals(List.of(before, after), List.of(uuid.getOldValue(), uuid.getValue()));
        assertEquals(List.of("before", "after"), List.of(name.getOldValue(), name.getValue()));
    }

    @Test
    public void undoingAStepThatIsStillUndoableFails() throws IOException {
        final Song song = TestModel.song(0);
        final UndoSession session = open(song);
        final UndoStep step = session.beginStep(node(song), "Rename");
        song.setName("x");
        try {
            // The step is still open, so undoChange fails its assertion and the rename stays.
            step.undoChange();
            fail();
        } catch (final AssertionError expected) {
            assertEquals("x", song.getName());
        }
        session.close();
    }

    @Test
    public void keepTheOrderedHistoryOnDisk() throws Exception {
        final Song song = TestModel.song(1);
        final UndoSession session = open(song);
        final ObjectId a = node(song);
        final ObjectId b = node((ModelObject) song.getTracks().get(0));
        final UndoStack stack = new UndoStack(session);
        // Steps for nodes a and b interleave: a1, b1, a2, a3.
        final UndoStep a1 = new UndoStep(session, a, "a1", 10, Set.of());
        final UndoStep b1 = new UndoStep(session, b, "b1", 11, Set.of());
        final UndoStep a2 = new UndoStep(session, a, "a2", 12, Set.of());
        final UndoStep a3 = new UndoStep(session, a, "a3", 13, Set.of());
        for (final UndoStep step : List.of(a1, b1, a2, a3)) {
            stack.push(step);
        }
        // findPrevious and findNext skip steps of other nodes: a2's previous is a1, past b1, and
        // b1 has no previous.
        assertSame(a1, stack.findPrevious(a2));
        assertNull(stack.findPrevious(b1));
        assertSame(a3, stack.findNext(a2));
        assertNull(stack.findNext(a3));
        assertSame(b1, stack.findByNode(b));
        drain(session);
        assertEquals(List.of("a1", "b1", "a2", "a3"), listed(session));

        // Dropping a's steps after a1 removes a2 and a3 but keeps b1, so the file then reads a1,
        // b1, a4.
        stack.removeSameNodeAfter(a1);
        stack.push(new UndoStep(session, a, "a4", 14, Set.of()));
        drain(session);
        assertEquals(List.of("a1", "b1", "a4"), listed(session));
        // removeNode drops b1, and the new b steps go at the end.
        stack.removeNode(b);
        assertNull(stack.findByNode(b));
        stack.push(new UndoStep(session, b, "b2", 15, Set.of()));
        stack.push(new UndoStep(session, b, "b3", 16, Set.of()));
        drain(session);
        assertEquals(List.of("a1", "a4", "b2", "b3"), listed(session));
        stack.closeOutput();
        assertEquals(UndoSession.historyFile(session.getDirectory()), stack.getFile());

        final UndoStep step = session.beginStep(a, "Rename");
        song.setName("x");
        // flushNow ends the first batch, so the second rename lands in a second batch that holds
        // both x and y.
        step.flushNow();
        song.setName("y");
        session.close();
        final List<List<UndoOperation>> batches = batches(step);
        assertEquals(2, batches.size());
        assertEquals("y", ((AttributeChange) batches.get(1).get(0)).getValue());
        assertEquals("x", ((AttributeChange) batches.get(1).get(0)).getOldValue());
    }

    private static List<String> listed(final UndoSession session) throws IOException {
        final List<String> names = new ArrayList<>();
        try (InputStream in = new FileInputStream(UndoSession.historyFile(session.getDirectory()))) {
            while (true) {
                // The loop ends only when reading throws EOFException at the end of the history.
                names.add(UndoStep.read(in, session).getName());
            }
        } catch (final EOFException end) {
            return names;
        }
    }

    /** Recovers songs that began empty, or as they were saved, and remembers what it was told. */
    private static final class Recovery extends AbstractDocumentRecovery {
        /**
         * Set by onRecovered so that tests can check what the recovery handed over.
         */
        ModelObject recovered;
        private final Song saved;

        Recovery(final File session) {
            // Without saved bytes, recovery starts from a new empty song.
            this(session, TestModel.song(0));
        }

        Recovery(final File session, final Song saved) {
            super(session);
            this.saved = saved;
        }

        /** Recovers the song saved as the bytes. */
        Recovery(final File session, final byte[] saved) throws IOException {
            // The bytes are read back with the schema's default format into a fresh song.
            this(session, (Song) TestModel.SCHEMA.read(
                    DefaultFormat.get().createReader(new ByteArrayInputStream(saved)), new ReadContext()));
        }

        @Override
        protected UndoContext openSession(final File session) {
            final Song song = saved;
            // The saved song needs its own registry before a session can be opened on it.
            new ObjectRegistry(song);
            return new UndoSession(session, song);
        }

        @Override
        protected void onRecovered(final ModelObject document) {
            recovered = document;
        }
    }

    /**
     * A closed session of a song that got a name, a master, a new part that was renamed and linked
     * in later steps, and a step that was undone and one that was redone.
     */
    private UndoSession crashedSession() throws IOException {
        final Song song = TestModel.song(0);
        final UndoSession session = open(song);
        session.beginStep(node(song), "Rename");
        song.setName("saved");
        session.beginStep(node(song), "Master");
        song.setMaster(new Track());
        session.beginStep(node(song), "Add");
        final Song part = TestModel.song(0);
        part.setName("part");
        ModelEdits.insert(song, TestModel.PARTS, 0, part);
        session.beginStep(node(song), "Rename part");
        part.setName("renamed");
        session.beginStep(node(song), "Link");
        ModelEdits.setReference(song, TestModel.LINK, part);
        session.beginStep(node(song), "Taken back");
        song.setName("taken back");
        // The two undos take back Taken back and Link, and the redo restores Link, so the name
        // stays saved and the link stands.
        session.undo(node(song));
        session.undo(node(song));
        session.redo(node(song));
        session.close();
        return session;
    }

    @Test
    public void recoverADocumentAfterACrash() throws Exception {
        final File directory = crashedSession().getDirectory();
        final List<ModelObject> loaded = new ArrayList<>();
        // The hook records each Song as it finishes loading; it is removed in finally because SONG
        // is shared.
        final PostLoadHook hook = object -> () -> loaded.add(object);
        TestModel.SONG.getPostLoadHooks().add(hook);
        try {
            final Recovery recovery = new Recovery(directory);
            final Song song = (Song) recovery.recover();
            assertEquals("saved", song.getName());
            assertNotNull(TestModel.MASTER.getItem(song));
            final Song part = (Song) song.getParts().get(0);
            assertEquals("renamed", part.getName());
            assertSame(part, song.getLink());
            assertSame(song, recovery.recovered);
            // Both the song and its part pass through the hook, the song first.
            assertEquals(List.of(song, part), loaded);
            // The recovered song has no registry, and the session folder is gone.
            assertNull(song.getRegistry());
            assertFalse(directory.exists());
        } finally {
            TestModel.SONG.getPostLoadHooks().remove(hook);
        }
    }

    @Test
    public void recoverAnObjectRemovedAndThenMovedIntoAStrongRelation() throws Exception {
        final Song song = TestModel.song(1);
        final Track track = (Track) song.getTracks().get(0);
        final byte[] saved = song.toBytes();
        final UndoSession session = open(song);
        session.beginStep(node(song), "Remove");
        ModelEdits.remove(song, TestModel.TRACKS, 0);
        session.beginStep(node(song), "Master");
        // In the next step, the removed track is moved into master.
        ModelEdits.setReference(song, TestModel.MASTER, track);
        assertTrue(session.undo(node(song)) && session.undo(node(song)));
        assertEquals(List.of(track), song.getTracks());
        assertNull(TestModel.MASTER.getItem(song));
        assertTrue(session.redo(node(song)) && session.redo(node(song)));
        assertSame(track, TestModel.MASTER.getItem(song));
        session.close();

        final Song recovered = (Song) new Recovery(session.getDirectory(), saved).recover();
        // Replayed over the saved bytes, the track leaves tracks and comes back as the master with
        // its UUID.
        assertEquals(List.of(), recovered.getTracks());
        assertEquals(track.getUuid(), ((Track) TestModel.MASTER.getItem(recovered)).getUuid());
    }

    @Test
    public void recoverLongArrayChanges() throws Exception {
        final Song song = TestModel.song(1);
        final Track track = (Track) song.getTracks().get(0);
        final byte[] saved = song.toBytes();
        final UndoSession session = open(song);
        final List<UndoStep> steps = new ArrayList<>();
        // 40000000000 is above the int maximum of 2147483647, so the peaks must survive as 64-bit
        // values.
        for (final long[] peaks : List.of(new long[] {1, 2}, new long[] {1, 2, 40000000000L}, new long[] {-7})) {
            steps.add(session.beginStep(node(song), "Peaks"));
            track.setPeaks(peaks);
        }
        // Undo restores the second array and redo restores the third; each step's first recorded
        // operation is a long-array change.
        assertTrue(session.undo(node(song)));
        assertArrayEquals(new long[] {1, 2, 40000000000L}, track.getPeaks());
        assertTrue(session.redo(node(song)));
        assertArrayEquals(new long[] {-7}, track.getPeaks());
        session.close();
        for (final UndoStep step : steps) {
            assertTrue(batches(step).get(0).get(0) instanceof LongArrayAttributeChange);
        }

        final Song recovered = (Song) new Recovery(session.getDirectory(), saved).recover();
        assertArrayEquals(new long[] {-7}, ((Track) recovered.getTracks().get(0)).getPeaks());
    }

    @Test
    public void aTruncatedStepFileFailsTheRecovery() throws Exception {
        final UndoSession session = crashedSession();
        // Step file 1 is cut by three bytes, so its last record is incomplete.
        final File stepFile = UndoSession.stepFile(session.getDirectory(), 1);
        try (RandomAccessFile file = new RandomAccessFile(stepFile, "rw")) {
            file.setLength(file.length() - 3);
        }
        try {
            new Recovery(session.getDirectory()).recover();
            fail();
        } catch (final CouldNotRecoverDocumentException e) {
            // The failure names the broken file, and the session folder is still removed.
            assertTrue(e.getMessage(), e.getMessage().contains(stepFile.toString()));
        }
        assertFalse(session.getDirectory().exists());
    }

    /**
     * The timeout fails the test if the undo never returns.
     */
    @Test(timeout = 10000)
    public void anUnreadableStepFileIsReportedAndTheUndoReturns() throws Exception {
        final Song song = TestModel.song(0);
        final UndoSession session = open(song);
        final UndoStep step = session.beginStep(node(song), "Rename");
        // The step file is overwritten with one batch holding one attribute change whose next int
        // is -1. The error from reading it must be reported as a NegativeArraySizeException, while
        // undo still returns true.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(step.getFile()))) {
            out.writeInt(1);
            out.writeInt(ChangeType.CHANGE_ATTRIBUTE.ordinal());
            out.writeInt(-1);
        }
        song.setName("x");
        final List<Throwable> reported = new ArrayList<>();
        final Assertions.Handler printer = Assertions.handler;
        Assertions.handler = reported::add;
        try {
            assertTrue(session.undo(node(song)));
            drain(session);
        } finally {
            Assertions.handler = printer;
        }
        assertTrue(reported.get(0) instanceof NegativeArraySizeException);
        session.close();
    }

    @Test
    public void snapshotAnObject() throws IOException {
        final Song song = TestModel.song(1);
        final UndoSession session = open(song);
        final Song part = TestModel.song(2);
        part.setName("part");
        TestModel.TAGS.setStrings(part, new String[] {"a", "b"});
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A serialized entry takes a snapshot of the whole part, and reading it back yields a copy
        // with identical bytes.
        UndoValue.write(out, new SerializedDocumentUndoEntry(part, session), session);
        final UndoValue read = UndoValue.read(new ByteArrayInputStream(out.toByteArray()), session);
        final ModelObject copy = read.resolve(session);
        assertNotSame(part, copy);
        assertArrayEquals(part.toBytes(), copy.toBytes());
        try {
            // A snapshot resolves only once; a second resolve throws IllegalStateException.
            read.resolve(session);
            fail();
        } catch (final IllegalStateException once) {
            // the snapshot is gone
        }

        final ModelObject track = (ModelObject) song.getTracks().get(0);
        // Pointers resolve to the live objects, either by session id or by a path from the song.
        assertSame(part, new PointerValue(session.idOf(part)).resolve(session));
        assertSame(track, new PointerValue(session.pathOf(track, song)).resolve(session));
        session.close();
    }

    @Test
    public void runTheWorkerAndHandItsErrors() throws Exception {
        final Song song = TestModel.song(0);
        new ObjectRegistry(song);
        final List<Throwable> handled = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        // handleError is extended to record the cause and release the latch after the normal
        // handling.
        final UndoSession session = new UndoSession(tmp.newFolder(), song) {
            @Override
            void handleError(final Throwable cause) {
                super.handleError(cause);
                handled.add(cause);
                done.countDown();
            }
        };
        final RuntimeException failure = new RuntimeException("lost");
        final Assertions.Handler printer = Assertions.handler;
        // The handler is silenced while the failing job runs, so the error is only counted here.
        Assertions.handler = e -> { };
        try {
            session.submit(() -> {
                throw failure;
            });
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            Assertions.handler = printer;
        }
        assertEquals(List.of(failure), handled);
        final UndoStep step = session.beginStep(node(song), "Rename");
        song.setName("x");
        // Once the worker has failed, the session records no changes in new steps.
        assertEquals(0, step.getCount());
        session.close();
    }
}
