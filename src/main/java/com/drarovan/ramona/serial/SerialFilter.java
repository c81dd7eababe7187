/*
 * Declares the single test a filter applies to one property of a given object.
 */
package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import unnamed.AbstractProperty;

public interface SerialFilter {
  boolean accepts(AbstractProperty property, ModelObject model);
}
