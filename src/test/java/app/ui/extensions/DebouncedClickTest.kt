/*
 * Checks setDebouncedClickListener with a 500 ms interval under Robolectric's controlled system
 * clock. A second click at the same instant is dropped, and a click 500 ms after the first is
 * accepted.
 */
package app.ui.extensions

import android.app.Application
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebouncedClickTest {

    @Test
    fun clicksInsideTheIntervalAreDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        // The clock is moved well past zero before the first click, so that click does not fall
        // within 500 ms of time zero.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        view.setDebouncedClickListener({ clicks++ }, 500L)

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        view.performClick()
        assertEquals(2, clicks)
    }
}
