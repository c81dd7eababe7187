package com.drarovan.extension.controller.api;

/** Steps through the search sessions of the browser. */
public interface CursorBrowsingSession extends Cursor {
}
