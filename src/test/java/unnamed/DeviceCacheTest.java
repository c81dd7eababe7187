/*
 * Tests a cache that loads DeviceDefinition files through a FileScanner and keeps up to a given
 * number of them in memory. Before each test, the device folder property is pointed at a temporary
 * folder and two definitions are written there under their UUIDs. Afterwards, the previous
 * property value is restored, or the property is cleared if it was unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.drarovan.flt.document.core.master.device.DeviceDefinition;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DeviceCacheTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private String oldFolder;
    private UUID first;
    private UUID second;

    @Before
    public void writeTwoDefinitions() throws Exception {
        // setProperty returns the prior value, or null if there was none, which restoreFolder
        // relies on.
        oldFolder = System.setProperty(DevicePaths.FOLDER_PROPERTY, folder.getRoot().getPath());
        first = write();
        second = write();
    }

    @After
    public void restoreFolder() {
        if (oldFolder == null) {
            System.clearProperty(DevicePaths.FOLDER_PROPERTY);
        } else {
            System.setProperty(DevicePaths.FOLDER_PROPERTY, oldFolder);
        }
    }

    private static UUID write() throws Exception {
        final DeviceDefinition device = (DeviceDefinition) DeviceDefinition.TYPE.createObject();
        // Writes the bytes to the path DevicePaths derives from the UUID, the same path the cache
        // reads from.
        Files.write(DevicePaths.fileFor(device.getUuid()).toPath(), device.toBytes());
        return device.getUuid();
    }

    @Test
    public void getDeviceReadsTheDefinitionFromItsFile() throws Exception {
        final DeviceCache cache = new DeviceCache(new FileScanner(), 4);
        assertEquals(first, cache.getDevice(first).getUuid());
        assertEquals(second, cache.getDevice(second).getUuid());
    }

    @Test
    public void aKeptDeviceIsGivenAgainWithoutReReading() throws Exception {
        final DeviceCache cache = new DeviceCache(new FileScanner(), 4);
        final DeviceDefinition device = cache.getDevice(first);
        // Deleting the file shows that the second lookup is served from memory, since a re-read
        // would fail.
        assertEquals(true, DevicePaths.fileFor(first).delete());
        assertSame(device, cache.getDevice(first));
    }

    @Test(expected = DeviceNotFoundException.class)
    public void aDeviceWithoutFileIsNotFound() throws Exception {
        new DeviceCache(new FileScanner(), 4).getDevice(UUID.randomUUID());
    }

    /**
     * With size 2, first and second are loaded, then touching first leaves second least recently
     * used. Loading third therefore evicts second while first keeps its instance. Second is then
     * read again from its file as a new instance with the same UUID.
     */
    @Test
    public void theCacheDropsTheLeastRecentlyUsedDeviceBeyondItsSize() throws Exception {
        final UUID third = write();
        final DeviceCache cache = new DeviceCache(new FileScanner(), 2);
        final DeviceDefinition device = cache.getDevice(first);
        final DeviceDefinition dropped = cache.getDevice(second);
        assertSame(device, cache.getDevice(first));
        cache.getDevice(third);
        assertSame(device, cache.getDevice(first));
        final DeviceDefinition again = cache.getDevice(second);
        assertNotSame(dropped, again);
        assertEquals(second, again.getUuid());
    }
}
