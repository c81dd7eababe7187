/*
 * Declares an empty class with no state and no behaviour.
 */
package com.drarovan.ramona.expression;

public class DeclarationNode
{
}
