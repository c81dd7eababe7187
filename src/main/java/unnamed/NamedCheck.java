package unnamed;

/**
 * A named check. check(name, level, condition, text) gives back the condition, so that callers can
 * use it in an assert statement.
 */
public class NamedCheck {
    private final String name;

    private NamedCheck(String name) {
        this.name = name;
    }

    public static NamedCheck forName(String name) {
        return new NamedCheck(name);
    }

    public boolean check(String check, CheckSeverity level, boolean condition, String text) {
        if (!condition) {
            System.err.println(name + ": " + check + " (" + level + ") " + text);
        }
        return condition;
    }
}
