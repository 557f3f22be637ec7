/*
 * Runs the devices list adapter and the player quality sheet adapter as their screens feed them,
 * with rows built through DataProviderUtils from Gson-parsed responses. The submit helper polls
 * the main looper until the adapter's current list changes, so every later step sees the diffed
 * result. Row views then come from a laid-out RecyclerView. Whole-row clicks and button actions go
 * to separate recorders, so each test checks which handler a tap reached and with which row and
 * view.
 */
package app.list.adapter

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeviceModelBinding
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.Response
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.data.response.Streams
import com.drariza.anten.data.response.SubStreamModel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import model.ArmouryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.SelectedTracks
import player.TrackModel

/** Row adapters as their screens run them: the devices list (diffing, row and button clicks) and the player quality sheet. */
@RunWith(RobolectricTestRunner::class)
class BaseRowAdapterTest {

    private val rowClicks = mutableListOf<AppListRowModel>()
    private val actions = mutableListOf<Triple<UserAction, AppListRowModel?, View>>()
    /**
     * JUnit makes a new test instance per test, so each test starts with a fresh adapter and empty
     * recorders.
     */
    private val adapter = DeviceAdapter(BaseRowAdapter.ClickHandler { rowClicks += it },
        BaseRowAdapter.ActionHandler { action, row, view -> actions += Triple(action, row, view) })

    @Suppress("UNCHECKED_CAST")
    private fun rows(vararg devices: String): List<ArmouryItem> = runBlocking {
        // Device JSON fragments are joined with commas into one list; no arguments gives an empty
        // list.
        val response = Gson().fromJson("""{"list":[${devices.joinToString()}]}""", Response.DevicesResponse::class.java)
        DataProviderUtils.makeDevicesRow(response).first as List<ArmouryItem>
    }

    /** Submits as the screen does and waits for the adapter to take the list. */
    private fun submit(list: List<ArmouryItem>?, adapter: BaseRowAdapter = this.adapter) {
        val before = adapter.currentList
        adapter.submitItems(list)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Identity of currentList, not its contents, shows that the new list was taken; return
            // leaves submit itself because repeat is inline.
            if (adapter.currentList !== before) return
            Thread.sleep(5)
        }
        // Reached after 500 passes of about five milliseconds of sleep each, roughly two and a
        // half seconds.
        throw AssertionError("list not taken")
    }

    @Test
    fun newListsInsertRemoveAndChangeOnlyTheRowsThatDiffer() {
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { events += "ins $start,$count" }
            override fun onItemRangeRemoved(start: Int, count: Int) { events += "rem $start,$count" }
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { events += "chg $start,$count" }
            // Moves are recorded too, so any reordering would break the expected event list.
            override fun onItemRangeMoved(from: Int, to: Int, count: Int) { events += "mov $from,$to" }
        })
        submit(rows("""{"platform":"Android","hasAccess":true}""", """{"platform":"iOS"}"""))
        submit(rows())
        submit(rows("""{"platform":"Android"}"""))
        submit(rows("""{"platform":"Android","hasAccess":true}"""))
        submit(null)

        // Two devices give three rows; the empty list keeps row 0 and removes the other two; one
        // device without access inserts one row; granting access changes that row in place; null
        // removes the last two.
        assertEquals(listOf("ins 0,3", "rem 1,2", "ins 1,1", "chg 1,1", "rem 0,2"), events)
        assertEquals(0, adapter.itemCount)
    }

    /** The row views of [rows] as a laid-out list of [adapter] shows them. */
    private fun shown(adapter: BaseRowAdapter, rows: List<ArmouryItem>): List<View> {
        val list = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App))
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        submit(rows, adapter)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Throws if a row has no holder, for instance when it falls below the 1920-pixel height.
        return rows.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun rowAndButtonClicksReachTheHandlersWithTheirRow() {
        val rows = rows("""{"platform":"Android","hasAccess":true}""")
        // Row 0 is the disconnect-all row and row 1 the device, so the two views are taken in that
        // order.
        val (disconnect, device) = shown(adapter, rows)
        val connect = DataBindingUtil.getBinding<DeviceModelBinding>(device)!!.button

        device.performClick()
        connect.performClick()
        disconnect.performClick()

        // Only the device row's own tap reaches the click handler; the connect button and the
        // disconnect row go to the action handler.
        assertEquals(listOf(rows[1]), rowClicks)
        assertEquals(listOf(Triple(UserAction.ConnectCurrentDevice.INSTANCE, rows[1], connect),
            Triple(UserAction.CutAllDevices.INSTANCE, rows[0], disconnect)), actions)
    }

    @Test
    fun aQualityTapSelectsOnlyThatRowWhileALockedTapLeavesTheSelectionAndIsStillReported() {
        val sheet = PlayerSettingAdapter(BaseRowAdapter.ClickHandler { rowClicks += it },
            BaseRowAdapter.ActionHandler { action, row, view -> actions += Triple(action, row, view) })
        fun video(height: Int) = TrackModel.Video("$height", "${height}p", 0, intArrayOf(0), height, 1)
        val locked = Gson().fromJson("""{"lock":true,"qualityType":1080}""", SubStreamModel::class.java)
        val rows = DataProviderUtils.createQualityOptionRows(listOf(video(720), video(480)), SelectedTracks(video(720)),
            Streams(1, true, "h", null, listOf(locked), null), false).map { it as AppListRowModel.PlayerSetting }
        val views = shown(sheet, rows)
        // Reads each row's type again from the same row objects, so it sees changes the adapter
        // makes to them in place.
        fun types() = rows.map { it.rowType.javaClass.simpleName }
        assertEquals(listOf("LOCK", "SELECTED", "NORMAL"), types())

        views[2].performClick()
        assertEquals(listOf("LOCK", "NORMAL", "SELECTED"), types())
        views[0].performClick()
        // Tapping the locked row leaves the selection on the 480 row.
        assertEquals(listOf("LOCK", "NORMAL", "SELECTED"), types())
        // Both taps are still reported, each with its own row and view.
        assertEquals(listOf(rows[2] to views[2], rows[0] to views[0]), actions.map { it.second to it.third })
        assertEquals(true, actions.all { it.first is UserAction.PlayerSetting.PlayerSettingOptionItemSelected })
    }
}
