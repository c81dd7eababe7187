/*
 * An InvalidDocumentException subclass built without any message text.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

public class UnsupportedFileFormatVersionException extends InvalidDocumentException {
}
