package unnamed;

/** A device gained or lost parameters. */
public class DeviceContentsEvent {
}
