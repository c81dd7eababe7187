package unnamed;

/**
 * An empty class declaring no fields, constructors or methods of its own.
 */
public class CompilationUnit
{
}
