/*
 * Document error with no message; only the type identifies it.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;

public class ValueOutOfRangeException extends InvalidDocumentException {
}
