/*
 * Declares a class with no superclass, fields or methods of its own.
 */
package unnamed;

public class MakeApaEval
{
}
