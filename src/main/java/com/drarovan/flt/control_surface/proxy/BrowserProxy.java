package com.drarovan.flt.control_surface.proxy;

/** The browser a browsing session belongs to. */
public class BrowserProxy
{
}
