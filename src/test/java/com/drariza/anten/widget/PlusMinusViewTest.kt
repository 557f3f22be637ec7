/*
 * Checks PlusMinusView, a goal counter bound from a PredictResultRes, with plus and minus buttons.
 * Each value the view reports through setOnClick is appended to reported, so a test compares the
 * reported sequence with resultNumber. JUnit makes a new instance per test, so view and reported
 * start fresh each time.
 */
package com.drariza.anten.widget

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.drariza.anten.R
import com.drariza.anten.data.response.PredictResultRes
import com.drariza.anten.data.response.PredictScoreConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlusMinusViewTest {

    private val view = PlusMinusView(RuntimeEnvironment.getApplication())
    private val reported = mutableListOf<Int>()

    init {
        view.setOnClick { reported += it }
    }

    @Test
    fun countsGoalsAndNeverGoesBelowZero() {
        // With isHostScore true the starting count is the fifth value, 2, as in the scored test
        // below, where it is 1.
        view.bind(PredictResultRes(true, null, 1, 1, 2), isHostScore = true, predictScoreConfigs = null, inactive = true)
        assertEquals(2, view.resultNumber)
        view.findViewById<View>(R.id.ibPlus).performClick()
        view.findViewById<View>(R.id.ibMinus).performClick()
        view.findViewById<View>(R.id.ibMinus).performClick()
        view.findViewById<View>(R.id.ibMinus).performClick()
        view.findViewById<View>(R.id.ibMinus).performClick()
        // Plus reports 3, then minus reports 2, 1 and 0; the fourth minus, at zero, reports
        // nothing.
        assertEquals(listOf(3, 2, 1, 0), reported)
        assertEquals(0, view.resultNumber)
    }

    @Test
    fun buttonsWorkOnlyWhilePredictingIsOpen() {
        view.bind(PredictResultRes(false, null, 0, 1, 0), isHostScore = false, predictScoreConfigs = null, inactive = true)
        assertTrue(view.findViewById<View>(R.id.ibPlus).isEnabled)
        // Only the fourth value changes, from 1 to 2, and plus goes from enabled to disabled.
        view.bind(PredictResultRes(false, null, 0, 2, 0), isHostScore = false, predictScoreConfigs = null, inactive = true)
        assertFalse(view.findViewById<View>(R.id.ibPlus).isEnabled)
        // With inactive false, minus is off even though the fourth value is back to 1.
        view.bind(PredictResultRes(false, null, 0, 1, 0), isHostScore = false, predictScoreConfigs = null, inactive = false)
        assertFalse(view.findViewById<View>(R.id.ibMinus).isEnabled)
    }

    @Test
    fun scoredPredictionTakesItsScoreColour() {
        val configs = listOf(PredictScoreConfig("#FF00FF00", "5", 5, "exact"), PredictScoreConfig("#FFFF0000", "2", 2, "winner"))
        view.bind(PredictResultRes(true, 2, 0, 3, 1), isHostScore = true, predictScoreConfigs = configs, inactive = true)
        assertEquals(1, view.resultNumber)
        assertEquals(Color.parseColor("#FFFF0000"), view.findViewById<TextView>(R.id.tvCount).currentTextColor)
    }
}
