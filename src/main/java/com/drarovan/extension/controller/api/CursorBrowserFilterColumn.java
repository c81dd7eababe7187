package com.drarovan.extension.controller.api;

/** Steps through the filter columns of a search session. */
public interface CursorBrowserFilterColumn extends Cursor {
}
