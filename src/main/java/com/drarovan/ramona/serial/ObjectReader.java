package com.drarovan.ramona.serial;

/**
 * The objects read so far in one read.
 */
public class ObjectReader extends ObjectResolver {
}
