/*
 * Declares an empty class with no members beyond those of Object.
 */
package unnamed;

public class ResolveApcWithoutArrayExpression
{
}
