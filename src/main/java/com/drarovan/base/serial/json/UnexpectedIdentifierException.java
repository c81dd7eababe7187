/*
 * An InvalidDocumentException subtype with no members of its own; only its class sets it apart.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.InvalidDocumentException;

public class UnexpectedIdentifierException extends InvalidDocumentException {
}
