package com.drarovan.flt.document.core.master.device;

/**
 * A module that receives audio from an audio input.
 */
public interface AudioReceiver {
}
