package com.drarovan.ramona.core;

/**
 * The cell of a routing flag.
 */
public class RoutingOutput extends WrappedValue {
}
