package com.drarovan.ramona.core;

/**
 * The batch depth of each thread, starting at 0.
 */
final class BatchDepthThreadLocal extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return 0;
    }
}
