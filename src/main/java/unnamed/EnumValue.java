package unnamed;

/**
 * One value of an enumeration.
 */
public interface EnumValue {
}
