package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/** Points at one of several items in order and steps through them. */
public interface Cursor {
    void selectPrevious();

    void selectNext();

    void selectFirst();

    void selectLast();

    BooleanValue hasNext();

    BooleanValue hasPrevious();

    void addCanSelectPreviousObserver(BooleanValueChangedCallback callback);

    void addCanSelectNextObserver(BooleanValueChangedCallback callback);
}
