package com.drarovan.ramona.protocol;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectRegistry;

import java.io.OutputStream;

import unnamed.MemberDescriptor;

/**
 * A session with a peer that holds a copy of a registry's objects: the registry, the settings, and
 * the output that the changes for the peer are written to.
 */
public class Protocol {
    private final ObjectRegistry registry;
    private final ProtocolConfiguration configuration;
    private final OutputStream output;

    public Protocol(final ObjectRegistry registry, final ProtocolConfiguration configuration,
            final OutputStream output) {
        this.registry = registry;
        this.configuration = configuration;
        this.output = output;
    }

    public ObjectRegistry getRegistry() {
        return registry;
    }

    public ProtocolConfiguration getConfiguration() {
        return configuration;
    }

    public OutputStream getOutput() {
        return output;
    }

    /** Whether the peer holds the member of the object: a member documents hold, of an object of the registry. */
    public boolean isSynchronized(final MemberDescriptor member, final ModelObject object) {
        return member.isSerialized() && object.getOwner() == registry;
    }
}
