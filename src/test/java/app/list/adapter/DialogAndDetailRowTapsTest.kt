/*
 * Shows the app's bottom-sheet dialogs on a Robolectric activity, and the program detail and
 * message rows in a standalone list, then taps their buttons. Dialog callbacks land in a recorder
 * that subclasses AppDialogs.DialogCallbacksAdapter and logs a tag with the arguments. Row actions
 * land in a list of action-and-row pairs. Each dialog test takes the latest shown dialog, idles
 * the main looper, lays out its list, clicks by id and idles again, so callbacks and closing both
 * run before the checks.
 */
package app.list.adapter

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.AppDialogs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.drariza.anten.R
import com.drariza.anten.data.ApplicationInfoModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.AppUpdateState
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.OriginConfigModel
import com.drariza.anten.utils.DataProviderUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Taps on the buttons of the dialog sheets, the program detail actions, the player feedback input and the message row. */
@RunWith(RobolectricTestRunner::class)
class DialogAndDetailRowTapsTest {

    /**
     * Each entry is a tag naming the callback followed by its arguments, compared as a whole list.
     */
    private val calls = mutableListOf<List<Any?>>()
    private val callbacks = object : AppDialogs.DialogCallbacksAdapter() {
        override fun onPositiveWithListener(model: AppListRowModel?, listener: LoginDoneListener?) { calls += listOf("positive", model, listener) }
        override fun onCheckedPositive(model: AppListRowModel?, checked: Boolean) { calls += listOf("checked", model, checked) }
        override fun onRowPositive(rowModel: AppListRowModel) { calls += listOf("update", rowModel) }
        override fun onRowDismissed(rowModel: AppListRowModel) { calls += listOf("later", rowModel) }
        override fun onRowNegative(model: AppListRowModel?) { calls += listOf("negative", model) }
    }
    private val actions = mutableListOf<Pair<UserAction, AppListRowModel?>>()
    private val handler = BaseRowAdapter.ActionHandler { action, row, _ -> actions += action to row }
    private val activity by lazy {
        // Lazy, so the activity is built and resumed only when a test shows a dialog.
        Robolectric.buildActivity(AppCompatActivity::class.java).create().also { it.get().setTheme(R.style.Theme_App) }.start().resume().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun layOut(list: RecyclerView) {
        // Waits up to 200 short passes for rows, then measures with a height cap so the list takes
        // only its content height.
        for (i in 0 until 200) { if (list.adapter!!.itemCount > 0) break; idle(); Thread.sleep(5) }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    /** The sheet just shown, with its rows laid out. */
    private fun sheet(): MaterialDialog = (ShadowDialog.getLatestDialog() as MaterialDialog).also { idle(); layOut(it.getRecyclerView()) }

    /** The rows of [adapter] as a laid-out list shows them. */
    private fun shown(adapter: BaseRowAdapter, rows: List<AppListRowModel>): RecyclerView {
        val list = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App))
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        // No waiting here; layOut polls until the rows appear.
        adapter.submitItems(rows)
        layOut(list)
        return list
    }

    @Test
    fun theLoginNeededSheetsLoginButtonAsksForLoginAndCloses() {
        val rows = DataProviderUtils.createLoginDialogRows()
        // The tag given to the listener only needs to come back unchanged through the callback.
        val listener = LoginDoneListener("like_button")
        AppDialogs.showLoginDialog(activity, rows, DialogTypes.LOGIN_NEEDED.INSTANCE, callbacks, activity, listener)
        val dialog = sheet()

        dialog.getRecyclerView().findViewById<View>(R.id.btnConfirmPositive).performClick()
        // Idling lets queued main-looper work finish before the callback list and isShowing are
        // checked.
        idle()

        // The positive callback gets the last row and the very listener given to showLoginDialog.
        assertEquals(listOf(listOf("positive", rows.last(), listener)), calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theLoginNeededSheetShowsBothButtonsAndItsLaterButtonClosesWithoutLogin() {
        val rows = DataProviderUtils.createLoginDialogRows()
        val pair = rows.last() as AppListRowModel.ButtonConfirmModel.PairHorizontalButtons
        AppDialogs.showLoginDialog(activity, rows, DialogTypes.LOGIN_NEEDED.INSTANCE, callbacks, activity, LoginDoneListener("like_button"))
        val dialog = sheet()
        // The sheet's button texts must match the pair row's texts, which shows both buttons are
        // bound from that row.
        assertEquals(pair.confirmButtonText, dialog.getRecyclerView().findViewById<TextView>(R.id.btnConfirmPositive).text.toString())
        val later = dialog.getRecyclerView().findViewById<TextView>(R.id.btnConfirmNegative)
        assertEquals(pair.dismissButtonText, later.text.toString())

        later.performClick()
        idle()

        // Only the negative callback is recorded, so the later button never asks for login.
        assertEquals(listOf(listOf("negative", pair)), calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theOriginSheetReportsTheTickedBoxWithItsConfirmAndCloses() {
        val rows = DataProviderUtils.createOriginRows(OriginConfigModel("t", "m", "remember", "ok", true, "l"))
        AppDialogs.showPlayerRowsDialog(activity, rows, callbacks, activity)
        val dialog = sheet()

        // One tap on the box before confirming makes the reported flag true.
        dialog.getRecyclerView().findViewById<View>(R.id.checkbox).performClick()
        dialog.getRecyclerView().findViewById<View>(R.id.btnConfirmPositive).performClick()
        idle()

        assertEquals(listOf(listOf("checked", rows.last(), true)), calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theUpdateSheetsUpdateButtonReportsTheRowAndItsLaterButtonCloses() {
        val info = Gson().fromJson("""{"displayTitle":"v2","url":"https://example.org/a.apk"}""", ApplicationInfoModel::class.java)
        val rows = DataProviderUtils.createAppUpdateRows(info)
        AppDialogs.showUpdateDialog(activity, activity, rows, callbacks, AppUpdateState.OPTIONAL_UPDATE.INSTANCE)
        val dialog = sheet()

        dialog.getRecyclerView().findViewById<View>(R.id.btnAppUpdatePositive).performClick()
        // The update button reports without closing the optional-update sheet; only the later
        // button closes it.
        assertTrue(dialog.isShowing)
        dialog.getRecyclerView().findViewById<View>(R.id.btnAppUpdateNegative).performClick()
        idle()

        // Both update callbacks receive the last row.
        assertEquals(listOf(listOf("update", rows.last()), listOf("later", rows.last())), calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theProgramDetailShareAndFeedbackButtonsSendTheirActions() {
        val row = AppListRowModel.ProgramDetailActions(true, true, "share", "feedback")
        val list = shown(ProgramDetailAdapter(BaseRowAdapter.ClickHandler { }, handler), listOf(row))

        // The list holds one row, so finding by id on the list itself reaches that row's buttons.
        list.findViewById<View>(R.id.tv_share).performClick()
        list.findViewById<View>(R.id.tv_feed_back).performClick()

        assertEquals(listOf(UserAction.ProgramDetail.Share.INSTANCE to row, UserAction.ProgramDetail.FeedBack.INSTANCE to row), actions)
    }

    @Test
    fun theMessageRowsCloseAndConnectTapsSendTheirActions() {
        val row = AppListRowModel.ProgramMessage("connect", "to the TV")
        val list = shown(FeaturedSelectionAdapter(BaseRowAdapter.ClickHandler { }, handler), listOf(row))

        list.findViewById<View>(R.id.action_done).performClick()
        list.findViewById<View>(R.id.btn_connectTo4).performClick()

        assertEquals(listOf(UserAction.CloseMessageView.INSTANCE to row, UserAction.ConnectToDevice.INSTANCE to row), actions)
    }
}
