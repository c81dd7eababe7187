package unnamed;

/** A category or creator that presets can be filtered by. */
public class PresetEntry {
    private final String name;

    public PresetEntry(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
