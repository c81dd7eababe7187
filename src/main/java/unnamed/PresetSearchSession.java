/*
 * Filters a fixed list of presets by the category and creator selected in two entry groups built
 * from that same list, and publishes the matches as an observable result list. A selection change
 * in either group reruns the filter, and matches keep the order of the file list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A search through a device's presets: the results are the presets of the selected category and
 * creator, all of them while none is selected.
 */
public class PresetSearchSession {
    private final List<PresetFile> files;
    private final PresetCategoryGroup categories;
    private final PresetCreatorGroup creator;
    private final PresetResultList results = new PresetResultList();

    public PresetSearchSession(final List<PresetFile> files) {
        this.files = files;
        categories = new PresetCategoryGroup("Any Category", files, PresetFile::getCategory);
        creator = new PresetCreatorGroup("Any Creator", files, PresetFile::getCreator);
        // A single listener serves both groups; it ignores the event and recomputes from scratch,
        // so each selection change replaces the whole result list.
        final Reader<Object> update = event -> updateResults();
        categories.addListener(update);
        creator.addListener(update);
        // The groups were built before the listener was added, so the first results must be filled
        // here.
        updateResults();
    }

    public PresetCategoryGroup getCategories() {
        return categories;
    }

    public PresetCreatorGroup getCreator() {
        return creator;
    }

    public PresetResultList getResults() {
        return results;
    }

    private void updateResults() {
        final List<PresetFile> found = new ArrayList<>();
        for (final PresetFile file : files) {
            if (matches(categories, file.getCategory()) && matches(creator, file.getCreator())) {
                found.add(file);
            }
        }
        results.setItems(found);
    }

    /**
     * An empty selection matches every value; with the category Drums selected, only files whose
     * category equals Drums exactly pass.
     */
    private static boolean matches(final PresetCategoryGroup group, final String value) {
        final PresetEntry selected = group.getItem(0);
        return selected == null || selected.getName().equals(value);
    }
}
