package com.drarovan.ramona.core;

/**
 * What an object knows of the document it belongs to.
 */
public interface DocumentInfo {
}
