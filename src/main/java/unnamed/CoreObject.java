package unnamed;

/**
 * An object of the core model, which stands for itself there.
 */
public abstract class CoreObject extends AbstractRamonaObject implements TypedObject {
}
