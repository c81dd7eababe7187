package com.drarovan.base.serial;

/**
 * A format that stores documents as binary data.
 */
public abstract class StreamFormat extends FileFormat {
}
