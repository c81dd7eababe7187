/*
 * An InvalidDocumentException subtype with no members of its own; only its class distinguishes it.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.InvalidDocumentException;

public class ValueOutOfRangeException extends InvalidDocumentException {
}
