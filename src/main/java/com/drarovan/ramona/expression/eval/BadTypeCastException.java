/*
 * Declares a checked exception type with no members of its own.
 */
package com.drarovan.ramona.expression.eval;

public class BadTypeCastException extends Exception
{
}
