/*
 * Caches device definitions on top of FileBackedCache and adds an index from device UUID to the
 * loaded definition. The base class's loadItem, onItemAdded and onItemRemoved hooks are routed to
 * typed methods, which read the device file and keep the index in step. getDevice checks the index
 * first and retains a hit. On a miss it acquires the item through the base cache using the file
 * path derived from the UUID. Each index access is synchronized on the map itself.
 */
package unnamed;

import com.drarovan.base.io.WrappedIOException;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.core.master.device.DeviceDefinition;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.document.file.DocumentFile;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DeviceCache extends FileBackedCache
{
   /**
    * Written only by onDeviceAdded and onDeviceRemoved; every read and write locks on this map.
    */
   private final Map devicesByUuid;
   static final boolean assertionsDisabled = !DeviceCache.class.desiredAssertionStatus();

   public DeviceCache(final FileScanner scanner, final int maxSize) {
      super(scanner, true, maxSize);
      this.devicesByUuid = new HashMap();
   }

   /**
    * Serialization failures are rewrapped in WrappedIOException, so callers only handle
    * IOException; a directory fails the assertion when assertions are on.
    */
   protected DeviceDefinition loadDevice(final DocumentFile file) throws IOException {
      if (!assertionsDisabled && !DocumentAsserts.checkState(!file.isDirectory()) ) {
         throw new AssertionError();
      }
      try {
         return DeviceDefinition.read(file.getFile());
      }
      catch (SerializationException ex) {
         throw new WrappedIOException(ex);
      }
   }

   public DeviceDefinition getDevice(final UUID deviceId) throws DeviceNotFoundException, IOException {
      if (!assertionsDisabled && !DocumentAsserts.checkArgument(deviceId != null) ) {
         throw new AssertionError();
      }
      DeviceDefinition loadedDevice;
      // The lock covers only the map read; retain and acquire run outside it.
      synchronized (this.devicesByUuid) {
         loadedDevice = (DeviceDefinition)this.devicesByUuid.get(deviceId);
      }
      if (loadedDevice != null) {
         return (DeviceDefinition)this.retain(loadedDevice);
      }
      // On a miss, the base cache loads the file at the path DevicePaths.fileFor gives for this
      // UUID, which in turn reaches loadItem and onItemAdded.
      return (DeviceDefinition)this.acquire(new DocumentFile(DevicePaths.fileFor(deviceId)));
   }

   protected void onDeviceAdded(final DocumentFile file, final DeviceDefinition device) {
      // Base bookkeeping runs before the index update.
      super.onItemAdded(file, device);
      if (!assertionsDisabled && !DocumentAsserts.checkArgument(device != null) ) {
         throw new AssertionError();
      }
      synchronized (this.devicesByUuid) {
         // Keyed by the UUID the loaded device reports; an earlier entry with the same UUID is
         // replaced.
         this.devicesByUuid.put(device.getUuid(), device);
      }
   }

   protected void onDeviceRemoved(final DocumentFile file, final DeviceDefinition device) {
      super.onItemRemoved(file, device);
      if (!assertionsDisabled && !DocumentAsserts.checkArgument(device != null) ) {
         throw new AssertionError();
      }
      synchronized (this.devicesByUuid) {
         this.devicesByUuid.remove(device.getUuid());
      }
   }

   /**
    * Bridges the untyped base-class hooks to the device-specific methods above.
    */
   @Override
   protected Object loadItem(final DocumentFile file) throws IOException {
      return this.loadDevice(file);
   }

   @Override
   protected void onItemRemoved(final DocumentFile file, final Object item) {
      this.onDeviceRemoved(file, (DeviceDefinition)item);
   }

   @Override
   protected void onItemAdded(final DocumentFile file, final Object item) {
      this.onDeviceAdded(file, (DeviceDefinition)item);
   }
}
