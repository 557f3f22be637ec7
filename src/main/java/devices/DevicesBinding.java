/*
 * Has one inject method, which fills a DevicesFragment's injected members from the component.
 */
package devices;

import com.drariza.anten.ui.devices.DevicesFragment;

/**
 * Injection hook of the fragment component for DevicesFragment, listed in app/FeatureComponent.
 */
public interface DevicesBinding {
    void inject(DevicesFragment devicesFragment);
}
