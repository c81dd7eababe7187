package unnamed;

/** The {@link PresetFile}s a preset search found. */
public class PresetResultList extends ObservableList {
}
