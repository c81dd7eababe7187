package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * A track's parameters: a number from 0 to 1 under each key, which the key turns into its value.
 */
public class TrackParameters {
    private final Map<Function<Float, ?>, Float> values = new HashMap<>();

    /** The key's value, made from the number set under it or else from the default. */
    public <T> T getValue(final Function<Float, T> key, final float defaultValue) {
        return key.apply(values.getOrDefault(key, defaultValue));
    }

    public void setValue(final Function<Float, ?> key, final float value) {
        values.put(key, value);
    }
}
