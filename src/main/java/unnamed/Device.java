package unnamed;

import com.drarovan.flt.document.core.iface.DisplaySettingsOwner;
import com.drarovan.ramona.core.CopyIdentity;
import com.drarovan.ramona.core.CoreDevice;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A device of the document: its name, parameters, layers, presets and capabilities, and the values
 * its engine reports. The readers added for an event class hear the device's events of that class.
 */
public class Device extends CoreDevice implements DisplaySettingsOwner {
    public static final MetaType TYPE = new MetaType("Device") {
        @Override
        public ModelObject createObject() {
            return new Device();
        }
    };

    private final NameSetting displaySettings = new NameSetting();
    private final SettableObjectValue activePluginBusCount = new SettableObjectValue(0);
    private final SettableObjectValue sampleResource = new SettableObjectValue();
    private final Map<String, DeviceParameter> parameters = new LinkedHashMap<>();
    private final List<DeviceLayer> layers = new ArrayList<>();
    private final List<PresetFile> presets = new ArrayList<>();
    private final Map<Class, Object> capabilities = new HashMap<>();
    private final Map<Class, List<Reader>> readers = new HashMap<>();
    private String presetPath;

    @Override
    public MetaType getMetaType() {
        return TYPE;
    }

    @Override
    public ModelObject duplicate() {
        return copyWith(new CopyIdentity());
    }

    @Override
    public NameSetting getDisplaySettings() {
        return displaySettings;
    }

    /** The number of the plugin's busses in use, an Integer. */
    public SettableObjectValue getActivePluginBusCount() {
        return activePluginBusCount;
    }

    /** The {@link SampleResource} the device plays, or null. */
    public SettableObjectValue getSampleResource() {
        return sampleResource;
    }

    public DeviceParameter getParameter(final String id) {
        return parameters.get(id);
    }

    public void addParameter(final DeviceParameter parameter) {
        parameters.put(parameter.getId(), parameter);
        parameter.device = this;
        fire(new DeviceContentsEvent());
    }

    public List<DeviceLayer> getLayers() {
        return layers;
    }

    /** The presets made for this device. */
    public List<PresetFile> getPresets() {
        return presets;
    }

    /** The path of the preset loaded last, or null. */
    public String getPresetPath() {
        return presetPath;
    }

    public void loadPresetFile(final String path) {
        presetPath = path;
        fire(new SelectedPresetEvent());
    }

    public <T> T getCapability(final Class<T> type) {
        return type.cast(capabilities.get(type));
    }

    public void addCapability(final Object capability) {
        capabilities.put(capability.getClass(), capability);
    }

    public void addReader(final Class eventClass, final Reader reader) {
        readers.computeIfAbsent(eventClass, c -> new ArrayList<>()).add(reader);
    }

    public void removeReader(final Class eventClass, final Reader reader) {
        readers.getOrDefault(eventClass, new ArrayList<>()).remove(reader);
    }

    void fire(final Object event) {
        for (final Reader reader : new ArrayList<>(readers.getOrDefault(event.getClass(), List.of()))) {
            reader.eventOccurred(event);
        }
    }
}
