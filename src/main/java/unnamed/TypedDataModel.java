package unnamed;

/**
 * A data model of a given type.
 */
public class TypedDataModel extends DataModel {
}
