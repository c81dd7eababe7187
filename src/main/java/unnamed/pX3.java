package unnamed;

/**
 * A named check. Nt(name, level, condition, text) gives back the condition, so that callers can
 * use it in an assert statement.
 */
public class pX3 {
    private final String name;

    private pX3(String name) {
        this.name = name;
    }

    public static pX3 Nt(String name) {
        return new pX3(name);
    }

    public boolean Nt(String check, QEO level, boolean condition, String text) {
        if (!condition) {
            System.err.println(name + ": " + check + " (" + level + ") " + text);
        }
        return condition;
    }
}
