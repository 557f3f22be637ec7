/*
 * Declares accessors through which a dependency container hands out the ad parser, the analytics
 * tracker and the VAST tracker.
 */
package app.data.api;

import com.drariza.anten.ads.vast.tracking.VastTracker;

import app.vast.VastLinearParser;

import app.image.AnalyticsTracker;

public interface AdTrackingComponent {
    VastLinearParser getAdRepository();

    AnalyticsTracker getAnalyticsTracker();

    VastTracker getVastTracker();
}
