package com.drarovan.extension.controller.api;

/** Steps through the results of a search session. */
public interface CursorBrowserResultItem extends Cursor {
    /** A bank of that many results that scrolls to each result the cursor reaches. */
    BrowserResultsItemBank createSiblingsBank(int size);
}
