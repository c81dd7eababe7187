package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/** A device of the program as a controller script sees it. */
public interface Device {
    void addNameObserver(StringValueChangedCallback callback);

    void addSampleNameObserver(StringValueChangedCallback callback);

    BooleanValue hasLayers();

    /** Attaches the device to the host of the session it takes part in. */
    void attachToSessionHost();

    /**
     * The observer sends the displayed values of the parameters it observes, later ones cut to
     * maxChars characters.
     */
    DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(
            DirectParameterDisplayedValueChangedCallback callback, int maxChars);

    void addPresetNamesObserver(StringArrayValueChangedCallback callback);

    /** Observes the preset categories, "no category" first. */
    void addPresetCategoriesObserver(StringArrayValueChangedCallback callback);

    /** Observes the preset creators, "no creator" first. */
    void addPresetCreatorsObserver(StringArrayValueChangedCallback callback);

    /** Selects the category at that index of the categories observed; 0 selects none. */
    void setPresetCategory(int index);

    /** Selects the creator at that index of the creators observed; 0 selects none. */
    void setPresetCreator(int index);

    void loadPreset(int index);

    /** Filters the presets by the category and creator of the loaded preset, and shows the creator. */
    void restorePresetSearch();
}
