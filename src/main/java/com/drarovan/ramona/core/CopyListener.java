package com.drarovan.ramona.core;

/**
 * The copies made so far, as the relations copying their items see them.
 */
public abstract class CopyListener extends CopyMapping {
}
