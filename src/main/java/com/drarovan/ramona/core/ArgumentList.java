package com.drarovan.ramona.core;

import java.util.Arrays;
import java.util.List;

/**
 * The arguments a signal is fired with, where it has more than one.
 */
public class ArgumentList {
    private final List<Object> arguments;

    public ArgumentList(final Object... arguments) {
        this.arguments = Arrays.asList(arguments);
    }

    public List<Object> toList() {
        return arguments;
    }
}
