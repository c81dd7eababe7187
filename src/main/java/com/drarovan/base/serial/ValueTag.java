package com.drarovan.base.serial;

import java.io.IOException;

/**
 * The kind of a value in a document, which decides how the value is read.
 */
public interface ValueTag {
    TokenType NULL_OBJECT = TokenType.NULL_OBJECT;
    TokenType OBJECT = TokenType.OBJECT;
    TokenType EXTERNAL_OBJECT_REFERENCE = TokenType.EXTERNAL_OBJECT_REFERENCE;
    TokenType RELATIVE_REFERENCE = TokenType.RELATIVE_REFERENCE;

    String readString(DocumentReader in) throws IOException;

    String[] readStringArray(DocumentReader in) throws IOException;

    int readObjectId(DocumentReader in) throws IOException;
}
