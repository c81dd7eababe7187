/*
 * Declares a checked exception type with no members of its own.
 */
package com.drarovan.ramona.expression.eval;

public class MemberAccessOnNullObjectException extends Exception
{
}
