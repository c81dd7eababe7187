package com.drarovan.ramona.core;

/**
 * What a task does in its context.
 */
public interface TaskAction {
    void perform(TaskContext context);
}
