package com.drarovan.ramona.undo;

import java.io.IOException;

/**
 * An undo value names an object that the session does not have.
 */
public class UnresolvableValueException extends IOException {
    public UnresolvableValueException(final String name) {
        super("No object is named " + name);
    }
}
