package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import java.io.IOException;

import unnamed.AbstractProperty;

/**
 * Finds the objects outside a document that it refers to by key.
 */
public interface ExternalReferenceResolver {
    ModelObject resolve(AbstractProperty property, String key) throws IOException;
}
