/*
 * Checks VastTracker's event firing against a fake repository that records each URL instead of
 * sending it. trackProgress takes a position and a duration in milliseconds. Each quartile and
 * progress offset fires the first time playback passes it, while mute, unmute and pause fire only
 * on a state change. Error URLs fire with their code filled in, and all state resets when a new ad
 * arrives.
 */
package com.drariza.anten.ads.vast.tracking

import android.app.Application
import android.os.Looper
import ads.vast.VastPlayableAd
import ads.vast.VastResult2
import ads.vast.VastTracking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import r3.FireVastTrackingUrlUseCase
import state.Resource
import vastrepository.VastRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VastTrackerTest {

    private val fired = mutableListOf<String>()

    /**
     * Collects the URLs that FireVastTrackingUrlUseCase passes on; fetching is not used here, so
     * it returns an empty flow.
     */
    private val repository = object : VastRepository {
        override fun getAndParseVast(url: String): Flow<Resource<VastResult2>> = emptyFlow()

        override suspend fun fireTrackingUrl(trackingUrl: String) {
            fired += trackingUrl
        }
    }

    private val tracker = VastTracker(FireVastTrackingUrlUseCase(repository))

    /**
     * Each ad is 10,000 ms long, with an impression URL built from its id so the impressions of
     * different ads stay apart.
     */
    private fun ad(id: String, vararg events: VastTracking) =
        VastPlayableAd(id, null, listOf("https://t/$id/impression"), 10_000L, null, "https://m/$id.mp4", null, events.toList(), null)

    private fun event(name: String, url: String, offsetMs: Long? = null) = VastTracking(name, null, offsetMs, url)

    /**
     * Firing is only seen after the main looper drains its queued work. The list is then cleared,
     * so each check sees only URLs fired since the last one.
     */
    private fun sent(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return fired.toList().also { fired.clear() }
    }

    @Test
    fun quartilesAndProgressOffsetsFireOncePerAdAndAgainForANewAd() {
        val first = ad(
            "a",
            event("firstQuartile", "https://t/q1"),
            event("midpoint", "https://t/mid"),
            event("thirdQuartile", "https://t/q3"),
            event("progress", "https://t/p5", offsetMs = 5_000L),
        )
        // At 6,000 of 10,000 ms playback is at 60%: past the 25% and 50% quartiles and the 5,000
        // ms progress offset, but short of 75%.
        tracker.trackProgress(first, 6_000, 10_000, isMuted = false, isPlaying = true)
        assertEquals(listOf("https://t/q1", "https://t/mid", "https://t/p5"), sent())

        // 80% passes the third quartile, and the ones already fired stay quiet.
        tracker.trackProgress(first, 8_000, 10_000, isMuted = false, isPlaying = true)
        assertEquals(listOf("https://t/q3"), sent())

        tracker.trackProgress(first, 9_000, 10_000, isMuted = false, isPlaying = true)
        assertEquals(emptyList<String>(), sent())

        val second = ad("b", event("firstQuartile", "https://t/b-q1"))
        // A different ad id starts a fresh set, and 30% passes its first quartile.
        tracker.trackProgress(second, 3_000, 10_000, isMuted = false, isPlaying = true)
        assertEquals(listOf("https://t/b-q1"), sent())
    }

    @Test
    fun muteAndPauseFireOnlyOnAChangeAndErrorUrlsCarryTheCode() {
        val ad = ad(
            "a",
            event("mute", "https://t/mute"),
            event("unmute", "https://t/unmute"),
            event("pause", "https://t/pause"),
            event("error", "https://t/error?code=[ERRORCODE]"),
        )
        // The first muted reading only records the state, so no mute URL fires.
        tracker.trackProgress(ad, 0, 10_000, isMuted = true, isPlaying = true)
        assertEquals(emptyList<String>(), sent())

        // One call that changes both mute and playing fires unmute and then pause.
        tracker.trackProgress(ad, 100, 10_000, isMuted = false, isPlaying = false)
        assertEquals(listOf("https://t/unmute", "https://t/pause"), sent())

        // The [ERRORCODE] macro is replaced by the code given.
        tracker.trackError(ad, "405")
        assertEquals(listOf("https://t/error?code=405"), sent())
    }

    @Test
    fun progressTrackersSharingAnOffsetAllFireAndTrackingGoesOnAfterRelease() {
        val ad = ad(
            "a",
            event("progress", "https://t/p5-one", offsetMs = 5_000L),
            event("progress", "https://t/p5-two", offsetMs = 5_000L),
        )
        tracker.trackProgress(ad, 6_000, 10_000, isMuted = false, isPlaying = true)
        assertEquals(listOf("https://t/p5-one", "https://t/p5-two"), sent())

        // release does not stop later firing.
        tracker.release()
        tracker.trackImpression(ad("b"), null)
        assertEquals(listOf("https://t/b/impression"), sent())
    }
}
