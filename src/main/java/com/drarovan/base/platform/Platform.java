package com.drarovan.base.platform;

/**
 * Settings of the platform the program runs on.
 */
public final class Platform {
    private Platform() {
    }

    /** Prepares the calling thread to run the program's code: it loads classes as the program does. */
    public static void initThread() {
        Thread.currentThread().setContextClassLoader(Platform.class.getClassLoader());
    }
}
