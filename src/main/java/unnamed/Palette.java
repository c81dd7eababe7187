package unnamed;

import java.awt.Color;
import java.util.function.Function;

/**
 * A track's colour, made from its hue (0 to 1), in light shades.
 */
public final class Palette {
    /** The track parameter that holds the hue. */
    public static final Function<Float, Palette> KEY = Palette::new;

    private final float hue;

    public Palette(final float hue) {
        this.hue = hue;
    }

    /** The colour as six hex digits, rrggbb. */
    public String toHex() {
        return String.format("%06x", Color.HSBtoRGB(hue, 0.35f, 1f) & 0xffffff);
    }
}
