/*
 * A serial filter that accepts every property of every object, whatever its value.
 */
package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import unnamed.AbstractProperty;

final class AcceptAllFilter implements SerialFilter {
    @Override
    public boolean accepts(AbstractProperty property, ModelObject model) {
        return true;
    }
}
