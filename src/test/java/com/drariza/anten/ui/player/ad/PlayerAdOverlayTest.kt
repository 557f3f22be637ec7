/*
 * Renders AdUiState values into a PlayerAdOverlay and checks both its views and the callbacks it
 * reports. The recording callbacks object appends each call to calls in order. The overlay
 * inflates one root view into container, which the tests read back as child 0, and child() finds
 * widgets one level below that root. The tests cover repeated renders, taps on the skip view and
 * the image, release, a SkipAdView that is detached and reattached right after its state switch,
 * and adPlay false.
 */
package com.drariza.anten.ui.player.ad

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import player.ad.AdPlaybackCallbacks
import player.ad.AdUiState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerAdOverlayTest {

    /**
     * JUnit builds a fresh test instance for each test, so this list starts empty every time.
     */
    private val calls = mutableListOf<String>()

    /**
     * Each override records its name plus any argument, so a whole sequence can be compared with a
     * single listOf.
     */
    private val callbacks = object : AdPlaybackCallbacks {
        override fun showAd() { calls += "showAd" }
        override fun hideAd() { calls += "hideAd" }
        override fun showTitle(str: String) { calls += "showTitle $str" }
        override fun pause() { calls += "pause" }
        override fun resume() { calls += "resume" }
        override fun openUrl(str: String) { calls += "openUrl $str" }
    }

    private val container = FrameLayout(RuntimeEnvironment.getApplication())

    /**
     * Only visibility, skippability and mute change between tests, and every other argument stays
     * fixed.
     */
    private fun state(visible: Boolean, skippable: Boolean, muted: Boolean) = AdUiState(
        visible, visible, visible, 5, 15, skippable, null, 0.5f, muted, true,
        true, true, true, true, true, "https://advertiser", null, null, false, null,
    )

    /**
     * Searches only the direct children of the overlay root. Kotlin's first throws
     * NoSuchElementException when no child has the type, which fails the test.
     */
    private fun <T : View> child(type: Class<T>): T {
        val root = container.getChildAt(0) as ViewGroup
        return (0 until root.childCount).map { root.getChildAt(it) }.first { type.isInstance(it) } as T
    }

    @Test
    fun aShownAdOffersSkipAndMuteAndReportsTheTaps() {
        val overlay = PlayerAdOverlay(container, callbacks, adPlay = true)
        overlay.ensureInflated()

        overlay.render(state(visible = true, skippable = true, muted = true))
        // Rendering the same visible state twice must still report showAd only once.
        overlay.render(state(visible = true, skippable = true, muted = true))
        assertEquals(View.VISIBLE, container.getChildAt(0).visibility)
        assertEquals(View.VISIBLE, child(SkipAdView::class.java).visibility)
        assertEquals(listOf("showAd"), calls)

        // The handler must be set by now, because !! throws otherwise. While muted, the skip tap
        // reports resume and the image tap reports pause.
        child(SkipAdView::class.java).onSkipClicked!!.invoke()
        child(ImageView::class.java).performClick()
        assertEquals(listOf("showAd", "resume", "pause"), calls)

        // After the state turns unmuted and unskippable, the same image tap reports hideAd and the
        // skip view is gone.
        overlay.render(state(visible = true, skippable = false, muted = false))
        child(ImageView::class.java).performClick()
        assertEquals("hideAd", calls.last())
        assertEquals(View.GONE, child(SkipAdView::class.java).visibility)

        // Release must take the overlay's root back out of container.
        overlay.release()
        assertEquals(0, container.childCount)
    }

    @Test
    fun aSkipButtonWhoseRevealWasCutShortByLeavingTheWindowCanBeTappedWhenBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val skip = SkipAdView(activity, null)
        activity.setContentView(skip)
        // No looper time passes between this switch and the removal below, so whatever the switch
        // starts is interrupted by leaving the window.
        skip.setState(SkipAdView.SkipAdState.Countdown(5, null))
        skip.setState(SkipAdView.SkipAdState.Skippable.INSTANCE)

        val parent = skip.parent as ViewGroup
        parent.removeView(skip)
        parent.addView(skip)
        assertTrue(skip.isClickable)
    }

    @Test
    fun withoutAdPlayTheOverlayStaysHidden() {
        // With adPlay false, even a visible, skippable state leaves the root GONE and reports
        // nothing.
        val overlay = PlayerAdOverlay(container, callbacks, adPlay = false)
        overlay.ensureInflated()
        overlay.render(state(visible = true, skippable = true, muted = false))
        assertEquals(View.GONE, container.getChildAt(0).visibility)
        assertEquals(emptyList<String>(), calls)
    }
}
