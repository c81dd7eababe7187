package unnamed;

import java.util.Set;
import java.util.TreeSet;

/**
 * An object with keys that choke one another: a key choked by another stops sounding when the
 * other starts.
 */
public class ChokeContainer extends AbstractCoreObject {
    private final Set<Integer> chokingKeys = new TreeSet<>();

    @Override
    public MetaType getMetaType() {
        return FloatCore.chokeActionType();
    }

    /** Makes the key choke every other key. */
    public void addEveryChokesByDst(final int dst) {
        chokingKeys.add(dst);
    }

    public boolean isChokedBy(final int key, final int dst) {
        return key != dst && chokingKeys.contains(dst);
    }
}
