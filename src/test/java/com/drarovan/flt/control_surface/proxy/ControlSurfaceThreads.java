package com.drarovan.flt.control_surface.proxy;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import unnamed.Dispatcher;

/** Runs test steps on the document and control-surface threads and waits for them. */
final class ControlSurfaceThreads {
    private ControlSurfaceThreads() {
    }

    static void onDocument(final Runnable step) {
        run(Dispatcher.getInstance(), step);
    }

    static void onControlSurface(final Runnable step) {
        run(ControlSurfaceObject.CONTROL_SURFACE, step);
    }

    /** Waits until the tasks the threads hand each other, four hops deep, have run. */
    static void settle() {
        for (int i = 0; i < 4; i++) {
            onDocument(() -> { });
            onControlSurface(() -> { });
        }
    }

    private static void run(final Dispatcher thread, final Runnable step) {
        final CompletableFuture<Void> done = new CompletableFuture<>();
        thread.invokeLater(() -> {
            try {
                step.run();
                done.complete(null);
            } catch (final Throwable t) {
                done.completeExceptionally(t);
            }
        });
        try {
            done.get(10, TimeUnit.SECONDS);
        } catch (final ExecutionException e) {
            throw new AssertionError(e.getCause());
        } catch (final Exception e) {
            throw new AssertionError(e);
        }
    }
}
