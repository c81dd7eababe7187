/*
 * An interface without members, passed to CursorDeviceLayer.selectChannel to pick a channel.
 */
package com.drarovan.extension.controller.api;

public interface Channel {
}
