/*
 * Lets code outside injection fetch the VastTracker from the application component.
 */
package app.data.api;

import com.drariza.anten.ads.vast.tracking.VastTracker;

/**
 * Entry point of the application component for the VAST ad tracker.
 */
public interface AdTrackingEntryPoint {
    VastTracker vastTracker();
}
