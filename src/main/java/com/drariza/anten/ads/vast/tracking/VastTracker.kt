/*
 * Fires VAST tracking pings for one ad at a time and keeps one-shot events to a single firing per
 * ad. Track calls pass their ad through updateAd, which builds a composite key and clears all
 * fired state when that key changes. Pings run as fire-and-forget coroutines on a main-dispatcher
 * scope. release cancels pending pings and forgets the current ad.
 */
package com.drariza.anten.ads.vast.tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ads.vast.VastDocument
import ads.vast.VastPlayableAd
import r3.FireVastTrackingUrlUseCase

class VastTracker(
    private val fireVastTrackingUrlUseCase: FireVastTrackingUrlUseCase,
) {
    /**
     * SupervisorJob stops one failing child from cancelling the scope. Because release uses
     * cancelChildren, the scope stays usable for later pings.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var adKey: String? = null
    /**
     * Keys are "event:" plus the event value, or "urls:" plus a name. Set.add returning false is
     * what marks a repeat.
     */
    private val firedKeys = mutableSetOf<String>()
    /**
     * Deduplicates by offset value, so all progress trackers sharing an offset fire together,
     * once.
     */
    private val firedProgressOffsets = mutableSetOf<Long>()

    /**
     * Null means nothing has been reported yet for the current ad, so the first progress report
     * only sets a baseline and fires no mute or pause.
     */
    private var muted: Boolean? = null
    private var playing: Boolean? = null

    /**
     * Impression URLs go through fireUrls without a key, unlike creativeView and start, so calling
     * this twice for the same ad pings them again.
     */
    fun trackImpression(
        ad: VastPlayableAd,
        document: VastDocument?,
    ) {
        updateAd(ad)
        fireUrls(ad.impressionUrls)
        fireEventUrlsOnce(ad, VastTrackingEventType.CREATIVE_VIEW)
        fireEventUrlsOnce(ad, VastTrackingEventType.START)
        fireViewableImpression(document)
    }

    fun trackProgress(
        ad: VastPlayableAd,
        positionMs: Long,
        durationMs: Long,
        isMuted: Boolean,
        isPlaying: Boolean,
    ) {
        updateAd(ad)
        // Negative values are clamped to zero. A zero duration skips the quartiles, but progress
        // trackers can still fire by position.
        val safeDuration = durationMs.coerceAtLeast(0)
        val safePosition = positionMs.coerceAtLeast(0)

        if (safeDuration > 0) {
            val ratio = safePosition.toDouble() / safeDuration.toDouble()

            // The checks are not exclusive, so a jump to 8000 of 10000 ms (ratio 0.8) fires first
            // quartile, midpoint and third quartile in one call.
            if (ratio >= 0.25) {
                fireEventUrlsOnce(ad, VastTrackingEventType.FIRST_QUARTILE)
            }
            if (ratio >= 0.5) {
                fireEventUrlsOnce(ad, VastTrackingEventType.MIDPOINT)
            }
            if (ratio >= 0.75) {
                fireEventUrlsOnce(ad, VastTrackingEventType.THIRD_QUARTILE)
            }
        }

        fireProgressTrackers(ad, safePosition)

        // State-change events fire only on a transition, not on the first report.
        if (muted != null && muted != isMuted) {
            fireEventUrls(
                ad = ad,
                type = if (isMuted) VastTrackingEventType.MUTE else VastTrackingEventType.UNMUTE,
            )
        }
        muted = isMuted

        if (playing != null && playing != isPlaying) {
            fireEventUrls(
                ad = ad,
                type = if (isPlaying) VastTrackingEventType.RESUME else VastTrackingEventType.PAUSE,
            )
        }
        playing = isPlaying
    }

    fun trackClick(ad: VastPlayableAd) {
        updateAd(ad)
        fireEventUrlsOnce(ad, VastTrackingEventType.CLICK_TRACKING)
    }

    fun trackSkip(ad: VastPlayableAd) {
        updateAd(ad)
        fireEventUrlsOnce(ad, VastTrackingEventType.SKIP)
    }

    fun trackComplete(ad: VastPlayableAd) {
        updateAd(ad)
        fireEventUrlsOnce(ad, VastTrackingEventType.COMPLETE)
    }

    fun trackError(
        ad: VastPlayableAd?,
        errorCode: String,
    ) {
        if (ad == null) return
        updateAd(ad)

        // Each error URL has its [ERRORCODE] macro replaced by errorCode. Error pings use no fired
        // key, so every call sends them again.
        val errorUrls =
            ad.trackingEvents
                .filter { it.event.equals(VastTrackingEventType.ERROR.value, ignoreCase = true) }
                .mapNotNull { it.url }
                .map { it.replace("[ERRORCODE]", errorCode) }

        fireUrls(errorUrls)
    }

    /**
     * With adKey cleared, the next track call starts from fresh state, even if it is for the same
     * ad.
     */
    fun release() {
        scope.coroutineContext.cancelChildren()
        resetState()
        adKey = null
    }

    // A different ad resets which events have already been fired.
    fun updateAd(ad: VastPlayableAd?) {
        val key = buildAdKey(ad)
        if (key == adKey) return
        adKey = key
        resetState()
    }

    /**
     * Ads with equal id, media URL, click URL and duration share a key and therefore share fired
     * state. Null fields become empty segments, for example "a1|video.mp4||15000".
     */
    private fun buildAdKey(ad: VastPlayableAd?): String? {
        if (ad == null) return null
        val id = ad.adId.orEmpty()
        val url = ad.mediaFileUrl.orEmpty()
        val click = ad.clickThroughUrl.orEmpty()
        val duration = ad.durationMs?.toString().orEmpty()
        return listOf(id, url, click, duration).joinToString("|")
    }

    private fun resetState() {
        firedKeys.clear()
        firedProgressOffsets.clear()
        muted = null
        playing = null
    }

    /**
     * Only the first ad's inline viewable URLs are used. A null anywhere in the chain skips the
     * ping.
     */
    private fun fireViewableImpression(document: VastDocument?) {
        val urls =
            document
                ?.ads
                ?.firstOrNull()
                ?.inline
                ?.viewableImpression
                ?.viewable
                ?: return

        fireUrlsOnce("viewable_impression", urls)
    }

    private fun fireEventUrlsOnce(
        ad: VastPlayableAd,
        type: VastTrackingEventType,
    ) {
        val key = "event:${type.value}"
        if (!firedKeys.add(key)) return
        fireEventUrls(ad, type)
    }

    private fun fireEventUrls(
        ad: VastPlayableAd,
        type: VastTrackingEventType,
    ) {
        val urls =
            ad.trackingEvents
                .filter { it.event.equals(type.value, ignoreCase = true) }
                .mapNotNull { it.url }

        fireUrls(urls)
    }

    private fun fireUrlsOnce(
        key: String,
        urls: List<String?>,
    ) {
        if (!firedKeys.add("urls:$key")) return
        fireUrls(urls)
    }

    private fun fireUrls(urls: List<String?>) {
        urls.filterNotNull().filter { it.isNotBlank() }.forEach { fireUrl(it) }
    }

    private fun fireUrl(url: String) {
        scope.launch {
            // runCatching keeps a failed ping from throwing into the scope, and its result is
            // ignored.
            runCatching { fireVastTrackingUrlUseCase(url) }
        }
    }

    /**
     * Each distinct offset fires once per ad, when the position first reaches it. With offsets
     * 5000, 5000 and 10000 at position 6000, both 5000 URLs fire together and 10000 stays pending.
     */
    private fun fireProgressTrackers(
        ad: VastPlayableAd,
        positionMs: Long,
    ) {
        val progressEvents =
            ad.trackingEvents.filter {
                it.event.equals(VastTrackingEventType.PROGRESS.value, ignoreCase = true) &&
                    it.offsetMs != null &&
                    !it.url.isNullOrBlank()
            }

        progressEvents.forEach { event ->
            val offset = event.offsetMs ?: return@forEach
            if (positionMs >= offset && firedProgressOffsets.add(offset)) {
                fireUrls(progressEvents.filter { it.offsetMs == offset }.map { it.url })
            }
        }
    }
}
