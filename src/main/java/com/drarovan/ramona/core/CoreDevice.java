package com.drarovan.ramona.core;

/** A device as the model core knows it. */
public abstract class CoreDevice extends ModelObject {
}
