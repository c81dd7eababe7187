/*
 * Tests a proxy that shows a target device to observers through the controller API. It covers
 * preset browsing with category and creator filters, the name, sample and layer values, attaching
 * to a session host, and direct-parameter displays. Each test adds observers to the api view of
 * the proxy, sets or swaps the target through onDocument, and calls settle before it reads what
 * the observers recorded. Preset, category and creator indices count from zero. Index 0 of the
 * category and creator lists is the catch-all entry.
 */
package com.drarovan.flt.control_surface.proxy;

import static com.drarovan.flt.control_surface.proxy.ControlSurfaceThreads.onControlSurface;
import static com.drarovan.flt.control_surface.proxy.ControlSurfaceThreads.onDocument;
import static com.drarovan.flt.control_surface.proxy.ControlSurfaceThreads.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.Device;
import unnamed.DeviceParameter;
import unnamed.NameValue;
import unnamed.PluginParameter;
import unnamed.PopupNotifications;
import unnamed.PresetFile;
import unnamed.SampleResource;
import unnamed.SessionCapability;
import unnamed.SessionService;

public class DeviceProxyTest {
    private final Device device = new Device();
    /**
     * The proxy starts with no target; tests give it a device later with setTarget on the document
     * thread.
     */
    private final DeviceProxy proxy = new DeviceProxy(null);
    /**
     * The same proxy object seen through the controller API interface, which is how the tests
     * drive it.
     */
    private final com.drarovan.extension.controller.api.Device api = proxy;
    /**
     * Each observer call adds one whole list, so size() counts the updates and last() gives the
     * current state.
     */
    private final List<List<String>> names = new ArrayList<>();
    private final List<List<String>> categories = new ArrayList<>();
    private final List<List<String>> creators = new ArrayList<>();

    private void addPreset(final String name, final String category, final String creator) {
        device.getPresets().add(new PresetFile(new File("/presets", name + ".preset"), category, creator));
    }

    /** Presets a (Bass, Acme), b (Lead, Zed) and c (Bass, Zed), observed and connected. */
    private void browse() {
        // Bass appears twice but is listed once, so the category list becomes Any Category, Bass,
        // Lead.
        addPreset("a", "Bass", "Acme");
        addPreset("b", "Lead", "Zed");
        addPreset("c", "Bass", "Zed");
        api.addPresetNamesObserver(value -> names.add(Arrays.asList(value)));
        api.addPresetCategoriesObserver(value -> categories.add(Arrays.asList(value)));
        api.addPresetCreatorsObserver(value -> creators.add(Arrays.asList(value)));
        // The target is set only after the observers are added, so the first settle delivers the
        // full lists to them.
        onDocument(() -> proxy.setTarget(device));
        settle();
    }

    private static <T> T last(final List<T> values) {
        // An empty list makes get(-1) throw IndexOutOfBoundsException, so callers must have seen
        // at least one update.
        return values.get(values.size() - 1);
    }

    private void run(final Runnable call) {
        // The call runs on the test thread itself, and settle() follows so the observer updates it
        // causes are recorded before the assertions.
        call.run();
        settle();
    }

    @Test
    public void browseDevicePresets() {
        browse();
        assertEquals(List.of("a", "b", "c"), last(names));
        assertEquals(List.of("Any Category", "Bass", "Lead"), last(categories));
        assertEquals(List.of("Any Creator", "Acme", "Zed"), last(creators));

        // Category 1 is Bass, leaving a and c. Creator 2 then narrows to Zed, leaving c. Category
        // 0 (any) with Zed gives b and c. Each filter change yields exactly one names update.
        final int updates = names.size();
        run(() -> api.setPresetCategory(1));
        assertEquals(updates + 1, names.size());
        assertEquals(List.of("a", "c"), last(names));
        run(() -> api.setPresetCreator(2));
        assertEquals(List.of("c"), last(names));
        run(() -> api.setPresetCategory(0));
        assertEquals(List.of("b", "c"), last(names));
        // loadPreset indexes the filtered list b, c, so index 1 loads c, which is stored as an
        // absolute path.
        run(() -> api.loadPreset(1));
        assertEquals(new File("/presets/c.preset").getAbsolutePath(), device.getPresetPath());

        run(() -> api.setPresetCreator(0));
        assertEquals(List.of("a", "b", "c"), last(names));
        // Restoring after c was loaded narrows names back to c alone, and the last popup names its
        // creator.
        run(api::restorePresetSearch);
        assertEquals(List.of("c"), last(names));
        assertEquals("Creator: Zed", last(PopupNotifications.getShown()));

        // Dropping the target empties all three lists.
        onDocument(() -> proxy.setTarget(null));
        settle();
        assertEquals(List.of(), last(names));
        assertEquals(List.of(), last(categories));
        assertEquals(List.of(), last(creators));
    }

    @Test
    public void presetIndicesOutOfRangeAreIgnored() {
        browse();
        final int updates = names.size();
        // With three presets and three category entries, 3 and -1 are out of range, so none of
        // these loads a preset or sends a names update.
        run(() -> api.loadPreset(3));
        run(() -> api.loadPreset(-1));
        run(() -> api.setPresetCategory(3));
        run(() -> api.setPresetCreator(-1));
        assertNull(device.getPresetPath());
        assertEquals(updates, names.size());
    }

    @Test
    public void restoreWithoutLoadedPresetClearsSearchWithoutNotification() {
        browse();
        // Category 2 is Lead, so names shows only b before the restore.
        run(() -> api.setPresetCategory(2));
        final int shown = PopupNotifications.getShown().size();
        // No preset was loaded, so the restore resets to all presets and shows no popup.
        run(api::restorePresetSearch);
        assertEquals(List.of("a", "b", "c"), last(names));
        assertEquals(shown, PopupNotifications.getShown().size());
    }

    @Test
    public void presetCallsWithoutTargetDoNothing() {
        final int shown = PopupNotifications.getShown().size();
        // No target is set in this test, so these calls must neither throw nor show a popup.
        run(() -> api.loadPreset(0));
        run(() -> api.setPresetCategory(1));
        run(api::restorePresetSearch);
        run(api::attachToSessionHost);
        assertEquals(shown, PopupNotifications.getShown().size());
    }

    @Test
    public void deviceValues() {
        final List<String> name = new ArrayList<>();
        final List<String> sampleName = new ArrayList<>();
        final SessionService service = new SessionService();
        device.addCapability(new SessionCapability(service));
        api.addNameObserver(name::add);
        api.addSampleNameObserver(sampleName::add);
        onDocument(() -> proxy.setTarget(device));
        settle();
        // The name observer fires once, with an empty name, when the target arrives.
        assertEquals(List.of(""), name);
        assertFalse(api.hasLayers().get());

        // These values change on the document thread; the attach call that follows is settled
        // before they are checked.
        onDocument(() -> {
            device.getDisplaySettings().setValue(new NameValue("Keys"));
            device.getActivePluginBusCount().setValue(2);
            device.getSampleResource().setValue(new SampleResource("kick"));
        });
        run(api::attachToSessionHost);
        assertEquals("Keys", last(name));
        // Two active plugin buses report layers; one bus, checked without a settle, does not.
        assertTrue(api.hasLayers().get());
        assertEquals(List.of("kick"), sampleName);
        // Attaching registers the target device with the host of the session service that was
        // added as a capability.
        assertEquals(List.of(device), service.getHost().getDevices());

        onDocument(() -> device.getActivePluginBusCount().setValue(1));
        assertFalse(api.hasLayers().get());
        onDocument(() -> proxy.setTarget(null));
        settle();
        // Losing the target sends an empty name and an empty sample name.
        assertEquals("", last(name));
        assertEquals(List.of("kick", ""), sampleName);
    }

    @Test
    public void directParameterDisplayedValues() {
        device.addParameter(new PluginParameter("gain", "0.0 dB"));
        device.addParameter(new DeviceParameter("mode", "Stereo"));
        final List<String> values = new ArrayList<>();
        final DirectParameterValueDisplayObserver observer =
                api.addDirectParameterValueDisplayObserver((id, value) -> values.add(id + "=" + value), 4);
        onDocument(() -> proxy.setTarget(device));
        // The ids are set on the control-surface thread; reports come back in gain, mode order
        // although mode was listed first.
        onControlSurface(() -> observer.setObservedParameterIds(new String[] {"mode", "gain"}));
        settle();
        assertEquals(List.of("gain=0.0 dB", "mode=Stereo"), values);

        onDocument(() -> device.getParameter("gain").setDisplayValue("-12.5 dB"));
        onDocument(() -> device.getParameter("mode").setDisplayValue("Mono"));
        settle();
        assertEquals(List.of("gain=0.0 dB", "mode=Stereo", "gain=-12.", "mode=Mono"), values);
    }

    @Test
    public void directParametersFollowTheTarget() {
        device.addParameter(new PluginParameter("gain", "0.0 dB"));
        final Device other = new Device();
        final PluginParameter otherGain = new PluginParameter("gain", "6.0 dB");
        other.addParameter(otherGain);
        final List<String> values = new ArrayList<>();
        final DirectParameterValueDisplayObserver observer =
                api.addDirectParameterValueDisplayObserver((id, value) -> values.add(id + "=" + value), 8);
        // Ids can be observed before there is any target, and gain is then reported with an empty
        // value.
        onControlSurface(() -> observer.setObservedParameterIds(new String[] {"gain"}));
        settle();
        assertEquals(List.of("gain="), values);

        onDocument(() -> proxy.setTarget(device));
        settle();
        onDocument(() -> proxy.setTarget(other));
        settle();
        // After the switch to other, a change on the old device is not reported; only other's 7.0
        // dB arrives.
        onDocument(() -> device.getParameter("gain").setDisplayValue("1.0 dB"));
        onDocument(() -> otherGain.setDisplayValue("7.0 dB"));
        settle();
        assertEquals(List.of("gain=", "gain=0.0 dB", "gain=6.0 dB", "gain=7.0 dB"), values);
    }
}
