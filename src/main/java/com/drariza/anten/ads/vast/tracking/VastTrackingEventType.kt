/*
 * Maps each reported tracking event to the string a VAST Tracking element carries. Matching
 * against ad XML uses these value strings, so each must stay spelled exactly as written.
 */
package com.drariza.anten.ads.vast.tracking

/** The VAST tracking events the player reports, each under the event name a Tracking element carries. */
enum class VastTrackingEventType(val value: String) {
    CREATIVE_VIEW("creativeView"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    MUTE("mute"),
    UNMUTE("unmute"),
    PAUSE("pause"),
    RESUME("resume"),
    SKIP("skip"),
    CLICK_TRACKING("clickTracking"),
    PROGRESS("progress"),
    ERROR("error"),
}
