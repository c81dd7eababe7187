/*
 * Another message-less InvalidDocumentException, told apart only by its class.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

public class MissingMetaDataValueException extends InvalidDocumentException {
}
