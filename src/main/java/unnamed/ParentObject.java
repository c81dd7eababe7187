package unnamed;

/**
 * The parent of core objects; see {@link AbstractRamonaObject#getParentObject()}.
 */
public abstract class ParentObject extends ParentReference implements ParentNode, ParentContainer {
}
