/*
 * An InvalidDocumentException that hands its message unchanged to the superclass constructor.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.InvalidDocumentException;

public class ScannerException extends InvalidDocumentException {
    public ScannerException(String message) {
        super(message);
    }
}
