package unnamed;

/**
 * A message that tells the peer to do something.
 */
public class ProtocolCommand extends ProtocolMessage {
    public ProtocolCommand(final String name, final Object... values) {
        super(name, values);
    }
}
