/*
 * Rejects every nullable property, and any property whose object still holds its default value;
 * every other property is accepted.
 */
package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import unnamed.AbstractProperty;

final class ExcludeFilter implements SerialFilter {
    @Override
    public boolean accepts(AbstractProperty property, ModelObject model) {
        if (property.isNullable()) {
            return false;
        }
        // The default-value check runs only for properties that declare a default.
        if (property.hasDefaultValue() && property.isDefaultValue(model)) {
            return false;
        }
        return true;
    }
}
