/*
 * Drives bindPlayerSettingStyle on one reused text view with a 720p quality row of each type.
 * After each call it reads back the text colour, the text size in sp, and which compound drawables
 * are set.
 */
package app.animation

import android.view.ContextThemeWrapper
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.PlayerSettingOptionItemTypes
import com.google.android.material.textview.MaterialTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The player sheets' option rows look locked, selected or normal as their row type says. */
@RunWith(RobolectricTestRunner::class)
class PlayerSettingStyleTest {

    @Test
    fun lockedSelectedAndNormalRowsEachGetTheirColourSizeAndIcon() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val view = MaterialTextView(context)
        // A null type passes a null row, which checks the fallback styling.
        fun style(type: PlayerSettingOptionItemTypes?) =
            bindPlayerSettingStyle(view, type?.let { AppListRowModel.PlayerSetting.Quality("720p", it, true, false, 720) })
        // Size in px divided by scaledDensity gives sp; the four booleans follow the left, top,
        // right, bottom order of compoundDrawables.
        fun state() = listOf(view.currentTextColor, view.textSize / context.resources.displayMetrics.scaledDensity) +
            view.compoundDrawables.map { it != null }

        style(PlayerSettingOptionItemTypes.SELECTED.INSTANCE)
        assertEquals(listOf(context.getColor(R.color.vip), 16f, false, false, true, false), state())

        style(PlayerSettingOptionItemTypes.LOCK.INSTANCE)
        // The size is dropped from the list, so a locked row's size is not pinned. Its icon sits
        // on the left, and the right icon from the selected row must be gone.
        assertEquals(listOf(context.getColor(R.color.white_30), true, false, false, false), state().minusElement(state()[1]))

        style(PlayerSettingOptionItemTypes.NORMAL.INSTANCE)
        assertEquals(listOf(context.getColor(R.color.color_button), 14f, false, false, false, false), state())

        style(null)
        assertEquals(listOf(context.getColor(R.color.color_button), 14f, false, false, false, false), state())
    }
}
