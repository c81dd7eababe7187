package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The entries a preset search filters by, one for each distinct key of the presets, with at most
 * one selected. Listeners hear every selection and every refresh.
 */
public class PresetCategoryGroup implements Observable {
    private final PresetEntry defaultEntry;
    private final List<PresetFile> files;
    private final Function<PresetFile, String> key;
    private final List<PresetEntry> items = new ArrayList<>();
    private final SettableObjectValue selected = new SettableObjectValue();

    public PresetCategoryGroup(final String defaultName, final List<PresetFile> files,
            final Function<PresetFile, String> key) {
        this.defaultEntry = new PresetEntry(defaultName);
        this.files = files;
        this.key = key;
        refresh();
    }

    /** The entry that stands for no selection. */
    public PresetEntry getDefault() {
        return defaultEntry;
    }

    public List<PresetEntry> getItems() {
        return items;
    }

    public int size() {
        return items.size();
    }

    public PresetEntry getItemAt(final int index) {
        return items.get(index);
    }

    /** The selected entries in order, one at most: null past them. */
    public PresetEntry getItem(final int index) {
        return index == 0 ? (PresetEntry) selected.getValue() : null;
    }

    public void select(final PresetEntry entry) {
        selected.setValue(entry);
    }

    /** Selects the entry of that name, or none when there is no such entry. */
    public void selectNamed(final String name) {
        selected.setValue(find(name));
    }

    public void clear() {
        selected.setValue(null);
    }

    /** Rebuilds the entries from the presets; the selection stays where its name is still found. */
    public void refresh() {
        final PresetEntry old = getItem(0);
        items.clear();
        for (final PresetFile file : files) {
            if (find(key.apply(file)) == null) {
                items.add(new PresetEntry(key.apply(file)));
            }
        }
        selected.setValue(old == null ? null : find(old.getName()));
    }

    private PresetEntry find(final String name) {
        for (final PresetEntry entry : items) {
            if (entry.getName().equals(name)) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public void addListener(final Reader listener) {
        selected.addListener(listener);
    }

    @Override
    public void removeListener(final Reader listener) {
        selected.removeListener(listener);
    }
}
