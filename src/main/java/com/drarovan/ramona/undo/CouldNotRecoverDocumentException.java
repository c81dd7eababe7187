/*
 * A localized exception whose only message argument is either the localized message of its cause
 * or a text given directly.
 */
package com.drarovan.ramona.undo;

import unnamed.LocalizedException;

public class CouldNotRecoverDocumentException extends LocalizedException {
  private final String message;

  public CouldNotRecoverDocumentException(Throwable cause) {
    super(cause);
    message = cause.getLocalizedMessage();
  }

  public CouldNotRecoverDocumentException(String message) {
    // This constructor passes no cause to the superclass.
    this.message = message;
  }

  @Override
  protected Object[] getMessageArguments() {
    return new String[] { message };
  }
}
