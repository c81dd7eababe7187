package unnamed;

/**
 * How a relation holds its items: a strong relation owns them, the others only refer to them.
 */
public enum ReferenceStrength {
    STRONG,
    SHARED,
    WEAK
}
