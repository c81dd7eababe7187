/*
 * An empty class with no members and no declared superclass.
 */
package unnamed;

public class HeaderDeclDirectCall
{
}
