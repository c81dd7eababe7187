/*
 * A document error without a message, subclassing InvalidDocumentException.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.InvalidDocumentException;

public class UnknownTypeIdentifierException extends InvalidDocumentException {
}
