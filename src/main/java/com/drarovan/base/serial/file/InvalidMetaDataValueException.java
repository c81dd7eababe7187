/*
 * An InvalidDocumentException kind thrown without a message or cause.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

public class InvalidMetaDataValueException extends InvalidDocumentException {
}
