/*
 * A message-less InvalidDocumentException, so handlers of document errors catch it too.
 */
package com.drarovan.base.serial;

public class InvalidClassIdentifierException extends InvalidDocumentException {
}
