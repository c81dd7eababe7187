package com.drarovan.ramona.core;

/**
 * An enum whose constants are stored by a fixed code and key rather than by their order.
 */
public interface PersistentEnum {
    int getCode();

    String getKey();

    int getEnumTypeId();

    String getEnumTypeName();
}
