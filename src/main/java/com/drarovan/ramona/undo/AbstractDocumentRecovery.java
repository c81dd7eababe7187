/*
 * Rebuilds a document from a saved undo session directory, then deletes that directory. recover()
 * gets the session's UndoContext from the subclass through openSession. It replays any history
 * file step by step through the context's object registry, detaches the root and commits the
 * context. It then walks the tree to unlock it and run its post-load hooks. replayEntries reads a
 * step's own file as batches of operations and applies each batch to the step's context.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.CouldNotDeleteDirectoryException;
import com.drarovan.base.io.FileUtil;
import com.drarovan.base.io.StreamUtil;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectRegistry;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;
import unnamed.PostLoadHook;
import unnamed.Serializer;

public abstract class AbstractDocumentRecovery {
    /**
     * Deleted at the end of every recover() call, whether it returns or throws; a failed delete is
     * silently ignored.
     */
    private final File directory;

    protected AbstractDocumentRecovery(final File directory) {
        this.directory = directory;
    }

    /**
     * Any failure to open or replay the history surfaces as CouldNotRecoverDocumentException, and
     * the session directory is removed in that case too.
     */
    public ModelObject recover() throws CouldNotRecoverDocumentException {
        try {
            final UndoContext ctx = openSession(directory);
            assert Assertions.check(ctx.isComplete());

            final ModelObject root = ctx.getRoot();
            final Serializer serializer = root.getMetaType().getSerializer();
            final ObjectRegistry registry = ctx.getRegistry();
            assert Assertions.check(registry != null);
            assert Assertions.check(registry.isBound());

            // If there is no history file, no steps are replayed. The root from the session is
            // still detached, committed and finalized.
            final File historyFile = UndoContext.resolveFile(directory);
            InputStream in = null;
            if (historyFile.isFile()) {
                try {
                    in = new BufferedInputStream(new FileInputStream(historyFile));
                }
                catch (final IOException e) {
                    // A history file that exists but cannot be opened aborts recovery rather than
                    // falling back to the bare session root.
                    throw new CouldNotRecoverDocumentException(e);
                }
            }

            try {
                // One-element arrays let each RecoveryStep hand an error and the continue flag
                // back to this loop.
                final Throwable[] error = new Throwable[1];
                if (in != null) {
                    final boolean[] mayRead = {true};
                    while (mayRead[0]) {
                        registry.process(new RecoveryStep(this, in, ctx, mayRead, serializer, error));
                        if (error[0] != null) {
                            // End of file is the normal end of the history: it only stops the
                            // loop, while any other reported error aborts recovery.
                            if (error[0] instanceof EOFException) {
                                mayRead[0] = false;
                            } else {
                                throw new CouldNotRecoverDocumentException(error[0]);
                            }
                        }
                    }
                }

                // finalizeTree runs last, after the detach and commit, so unlocking and post-load
                // hooks see the fully replayed tree.
                registry.process(new DetachAction(this, root));
                ctx.commit();
                finalizeTree(root);
                return root;
            }
            finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                }
                catch (final IOException ignore) {
                }
            }
        }
        finally {
            try {
                FileUtil.deleteDirectory(directory);
            }
            catch (final CouldNotDeleteDirectoryException ignore) {
            }
        }
    }

    protected void onRecovered(final ModelObject document) {

    }

    /**
     * Must supply the context for the given directory; recover() asserts it is complete and its
     * registry is bound.
     */
    protected abstract UndoContext openSession(final File session);

    /**
     * Returns false when the file cannot be opened or a read fails, true on a clean end. The file
     * is a run of batches, each an int count followed by that many operations: counts 2 then 1
     * apply two operations, then one, then hit EOF at the next count and return true.
     */
    final boolean replayEntries(UndoStep step, Serializer serializer) {
        File file = step.getFile();
        InputStream in;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
        }
        catch (IOException e) {
            return false;
        }
        final UndoContext ctx = step.getContext();
        assert Assertions.check(ctx != null);
        try {
            // A whole batch is read before any of it is applied, so a batch cut off mid-way (its
            // EOFException is caught below as an IOException) applies none of its operations.
            final List<UndoOperation> nextChanges = new ArrayList<UndoOperation>();
            try {
                int changes;
                for (; ; ) {
                    // running out of input before a new batch means the log ended cleanly
                    try {
                        changes = StreamUtil.readInt(in);
                    }
                    catch (EOFException ignore) {
                        return true;
                    }
                    for (int i = 0; i < changes; i++) {
                        final UndoOperation op = UndoOperation.read(in, ctx, false);
                        nextChanges.add(op);
                    }
                    for (UndoOperation undoOperation : nextChanges) {
                        undoOperation.apply(ctx);
                    }
                    nextChanges.clear();
                }
            }
            catch (IOException e) {
                // Operations from earlier complete batches stay applied when this returns false.
                return false;
            }
        }
        finally {
            try {
                in.close();
            }
            catch (IOException ignore) {
            }

        }
    }

    /**
     * Pre-order walk: each object is unlocked and its post-load hooks run before any of its
     * children.
     */
    private static void finalizeTree(final ModelObject object) {
        assert Assertions.check(object != null);
        object.unlock();
        for (final PostLoadHook hook : object.getMetaType().getPostLoadHooks()) {
            hook.apply(object).run();
        }
        final List<ModelObject> subs = object.getChildren(null);
        for (final ModelObject sub : subs) {
            finalizeTree(sub);
        }
    }
}
