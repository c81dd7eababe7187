package com.drarovan.flt.document.core.iface;

import unnamed.NameSetting;

/** An object with display settings. */
public interface DisplaySettingsOwner {
    NameSetting getDisplaySettings();
}
