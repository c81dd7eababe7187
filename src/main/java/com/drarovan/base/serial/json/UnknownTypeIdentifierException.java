/*
 * Adds no members to InvalidDocumentException; only its class sets it apart from sibling
 * exceptions.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.InvalidDocumentException;

public class UnknownTypeIdentifierException extends InvalidDocumentException {
}
