/*
 * The generated component implements this one method to inject a DevicesFragment's members.
 */
package devicesdi;

import com.drariza.anten.ui.devices.DevicesFragment;

/**
 * Implemented by the generated fragment component; Hilt_DevicesFragment casts generatedComponent() to this type.
 */
public interface DevicesFragmentInjector {
    void injectDevicesFragment(DevicesFragment devicesFragment);
}
