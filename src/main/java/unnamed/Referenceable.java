/*
 * Gives every implementer default answers that describe an element with no object, type, schema,
 * parent, ancestors or relations. Each default returns null, false or an empty list, and
 * getStrength forwards to getReferenceStrength, so both return null unless overridden.
 */
package unnamed;

import com.drarovan.ramona.core.Connection;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * What a relation can hold: a model object. Relations themselves implement it too, and get the
 * empty answers below.
 */
public interface Referenceable extends ModelElement {
    /**
     * Null here means no strength is declared, so callers that compare the result against a
     * ReferenceStrength constant must allow for null.
     */
    default ReferenceStrength getReferenceStrength() {
        return null;
    }

    /** See {@link #getReferenceStrength()}. */
    default ReferenceStrength getStrength() {
        return getReferenceStrength();
    }

    @Override
    default ModelObject self() {
        return null;
    }

    @Override
    default MetaType getMetaType() {
        return null;
    }

    @Override
    default boolean isAncestorOf(ModelObject object) {
        return false;
    }

    @Override
    default Connection getParentRelationInfo() {
        return null;
    }

    @Override
    default boolean isDescendantOf(ModelElement ancestor) {
        return false;
    }

    @Override
    default ModelElement cloneElement() {
        return null;
    }

    @Override
    default TypeSchema getSchema() {
        return null;
    }

    @Override
    default List getChildren(String filter) {
        // List.of() returns an immutable empty list, so adding to the result throws
        // UnsupportedOperationException, and the filter argument is ignored.
        return List.of();
    }

    @Override
    default List getAllRelations() {
        // Also an immutable empty list, regardless of the element.
        return List.of();
    }

    @Override
    default Object getAncestorOfType(Class type) {
        return null;
    }

    @Override
    default ModelObject getParent() {
        return null;
    }
}
