/*
 * Lazily creates a random UUID the first time a device id is asked for, stores it under the "uuid"
 * preference key, and returns the stored value on later calls.
 */
package app.image;

import java.util.UUID;

public final class DeviceIdStore extends PreferencesBase {
    
    public static final DeviceIdStore instance = new DeviceIdStore();
    
    private DeviceIdStore() {}

    private void saveUuid( String uuid) {
        putString("uuid", uuid);
    }

    public String getDeviceUuid() {
        String uuid = getString("uuid", null);
        
        // A missing or whitespace-only stored value counts as absent and is replaced by a new
        // UUID.
        if (uuid == null || uuid.isBlank()) {
            uuid = UUID.randomUUID().toString();
            saveUuid(uuid);
        }
        
        return uuid;
    }
}
