package unnamed;

import java.util.List;
import java.util.function.Function;

/** The creators a preset search filters by. */
public class PresetCreatorGroup extends PresetCategoryGroup {
    public PresetCreatorGroup(final String defaultName, final List<PresetFile> files,
            final Function<PresetFile, String> key) {
        super(defaultName, files, key);
    }
}
