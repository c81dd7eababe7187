package com.drarovan.extension.controller.api;

/** A window of a search session's results. */
public interface BrowserResultsItemBank {
}
