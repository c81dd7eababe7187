package com.drarovan.ramona.core;

/**
 * An object that holds changes to write out.
 */
public interface FlushTarget {
    /** Writes out the held changes. */
    void flush();
}
