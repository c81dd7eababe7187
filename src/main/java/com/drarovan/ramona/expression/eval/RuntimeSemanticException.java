/*
 * Declares a checked exception that adds no fields or constructors.
 */
package com.drarovan.ramona.expression.eval;

public class RuntimeSemanticException extends Exception
{
}
