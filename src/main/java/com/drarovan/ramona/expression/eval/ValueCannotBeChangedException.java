/*
 * Declares a checked exception adding nothing to what Exception provides.
 */
package com.drarovan.ramona.expression.eval;

public class ValueCannotBeChangedException extends Exception
{
}
