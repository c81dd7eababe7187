package com.drarovan.ramona.protocol;

import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.ramona.core.ModelObject;

import java.io.IOException;
import java.io.UncheckedIOException;

import unnamed.MemberDescriptor;
import unnamed.ProtocolMessage;
import unnamed.SignalAttribute;

/**
 * Writes changes, signals and messages for the peer to the protocol's output, in the order given,
 * each as one document in the format the protocol's configuration names. Objects are named by
 * their ids in the protocol's registry, members by their attribute ids.
 */
public class ChangeWriter {
    private final Protocol protocol;
    private final DocumentWriter out;

    public ChangeWriter(final Protocol protocol) {
        this.protocol = protocol;
        out = protocol.getConfiguration().getFormat().createWriter(protocol.getOutput());
    }

    public void writeAttribute(final MemberDescriptor attribute, final ModelObject o, final Object value) {
        write(new ProtocolMessage("attribute", o.getObjectId(), attribute.getAttributeId(), value));
    }

    public void writeChange(final ProtocolMessage change) {
        write(change);
    }

    public void sendSignal(final SignalAttribute signal, final ModelObject o, final Object[] args,
            final Protocol protocol) {
        write(new ProtocolMessage("signal", o.getObjectId(), signal.getAttributeId(), args));
    }

    public void write(final ProtocolMessage message) {
        try {
            message.writeTo(out);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void flush() {
        try {
            protocol.getOutput().flush();
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The object of the registry with the object's id, or null when it is not registered. */
    public ModelObject resolve(final ModelObject o) {
        return protocol.getRegistry().findObject(o.getObjectId());
    }
}
