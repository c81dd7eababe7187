package unnamed;

/**
 * The core atoms: the types of tracks, peer sessions and automation, and the assertion helper of
 * their code.
 */
public final class CoreAtoms {
    static final MetaType TRACK = MetaType.of("track", () -> {
        throw new UnsupportedOperationException("tracks are created by their documents");
    }, new TrackAudioDestinationPreset());
    static final MetaType ROUTING = MetaType.of("routing", RoutingTarget::new);

    static {
        final TypeSchema types = new TypeSchema();
        types.add(TRACK);
        types.add(ROUTING);
    }

    private CoreAtoms() {
    }

    /** See {@link Assertions#check(boolean)}. */
    public static boolean isCodeGenEnabled(final boolean condition) {
        return Assertions.check(condition);
    }

    public static MetaType trackType() {
        return TRACK;
    }

    public static MetaType peerSessionType() {
        return PeerModel.PEER_SESSION;
    }

    public static MetaType automationTargetType() {
        return AutomationModel.TARGET;
    }

    public static MetaType parameterClass() {
        return AutomationModel.PARAMETER;
    }
}
