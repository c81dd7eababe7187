package unnamed;

import com.drarovan.ramona.core.IntValueHolder;

/**
 * A session shared with peers, and how many peers it has, which listeners can observe.
 */
public class PeerSession extends AbstractCoreObject {
    static final NumPeersParameter NUM_PEERS = new NumPeersParameter();

    private final ValueListenerSupport peerCountListeners = new ValueListenerSupport();
    int peerCount;

    @Override
    public MetaType getMetaType() {
        return CoreAtoms.peerSessionType();
    }

    public int getPeerCount() {
        return peerCount;
    }

    public void setPeerCount(final int value) {
        prepareChange(NUM_PEERS, this, value);
        applyPeerCount(value);
    }

    /** Stores the count and tells the listeners, without recording the change. */
    public void applyPeerCount(final int value) {
        final int oldValue = peerCount;
        peerCount = value;
        peerCountListeners.fireValueChanged(peerCountHolder(), value, oldValue);
    }

    public IntValueHolder peerCountHolder() {
        return new IntValueHolder(this, NUM_PEERS);
    }

    public void addPeerCountListener(final ValueListener listener) {
        peerCountListeners.addListener(listener);
    }

    public void removePeerCountListener(final ValueListener listener) {
        peerCountListeners.removeListener(listener);
    }
}
