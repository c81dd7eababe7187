/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package com.drarovan.ramona.core;

public class InvariantFailedException extends RuntimeException {
    public InvariantFailedException(String message) {
        super(message);
    }
}
