package unnamed;

/** A device loaded another preset. */
public class SelectedPresetEvent {
}
