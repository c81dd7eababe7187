/*
 * Declares a checked exception adding nothing to what Exception provides.
 */
package com.drarovan.ramona.expression;

public class UnknownTypeNameException extends Exception
{
}
