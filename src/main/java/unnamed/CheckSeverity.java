package unnamed;

/**
 * Severity of a failed check.
 */
public enum CheckSeverity {
    MAJOR
}
