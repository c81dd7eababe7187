package com.drarovan.ramona.core;

/**
 * A copy context that can be used for one copy after another.
 */
public abstract class CopyContext extends DeriveContext {
    /** Readies the context for the next copy. */
    public void prepare() {
        setRoot(null);
    }
}
