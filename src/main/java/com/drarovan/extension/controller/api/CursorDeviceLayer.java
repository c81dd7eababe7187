package com.drarovan.extension.controller.api;

/** Steps through the layers of a device. */
public interface CursorDeviceLayer extends Cursor {
    void selectChannel(Channel channel);
}
