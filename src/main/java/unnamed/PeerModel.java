/*
 * The static block registers the peer session type once, when this class is first initialized.
 */
package unnamed;

/**
 * The types of peer sessions.
 */
public final class PeerModel extends TypeSchema {
    static final MetaType PEER_SESSION = MetaType.of("peer_session", PeerSession::new, PeerSession.NUM_PEERS);

    static {
        new PeerModel().add(PEER_SESSION);
    }

    private PeerModel() {
    }
}
