package unnamed;

import com.drarovan.ramona.serial.WriteSession;

/**
 * The write in which a change encoder encodes the objects it sends to the peer, started from the
 * root of the protocol's registry.
 */
class ChangeEncoderSerializer extends WriteSession {
    ChangeEncoderSerializer(final ChangeEncoder owner) {
        super(owner.protocol.getRegistry().getRoot());
    }
}
