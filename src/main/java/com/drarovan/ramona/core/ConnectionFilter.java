package com.drarovan.ramona.core;

/**
 * Decides which connections a search accepts.
 */
public interface ConnectionFilter {
    boolean accepts(Connection connection);
}
