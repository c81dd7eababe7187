package com.drarovan.flt.document.core.iface;

import java.util.Collection;

/**
 * A module that manages other modules.
 */
public interface Manageable {
    /** The {@link Managed} modules. */
    Collection getManagedModules();
}
