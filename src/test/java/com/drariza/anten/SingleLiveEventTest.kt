/*
 * Checks SingleLiveEvent's one-shot delivery. A value set while an observer is resumed reaches it
 * once, and an observer added later receives nothing. Plain LiveData, by contrast, hands its
 * latest value to each new active observer.
 */
package com.drariza.anten

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleLiveEventTest {

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe skips the main-thread check, and RESUMED makes the owner active at once, so
         * observers receive values without a lifecycle being driven.
         */
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply {
            currentState = Lifecycle.State.RESUMED
        }
    }

    @Test
    fun anActionReachesTheScreenOnceAndIsNotReplayedToANewView() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        event.observe(Owner()) { first += it }

        event.value = "navigate"
        assertEquals(listOf("navigate"), first)

        val second = mutableListOf<String>()
        event.observe(Owner()) { second += it }
        assertEquals(emptyList<String>(), second)
    }
}
