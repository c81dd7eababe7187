package com.drarovan.ramona.core;

/**
 * The context a task runs in: it is begun, refreshed around the task's action, and completed or
 * failed.
 */
public interface TaskContext {
    void begin();

    void refresh();

    boolean isFinished();

    void complete();

    void fail(Throwable error);
}
