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
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import model.ArmouryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The devices list as its screen runs it: rows from makeDevicesRow, diffed into a DeviceAdapter, clicks back out. */
@RunWith(RobolectricTestRunner::class)
class BaseRowAdapterTest {

    private val rowClicks = mutableListOf<AppListRowModel>()
    private val actions = mutableListOf<Triple<UserAction, AppListRowModel?, View>>()
    private val adapter = DeviceAdapter(BaseRowAdapter.ClickHandler { rowClicks += it },
        BaseRowAdapter.ActionHandler { action, row, view -> actions += Triple(action, row, view) })

    @Suppress("UNCHECKED_CAST")
    private fun rows(vararg devices: String): List<ArmouryItem> = runBlocking {
        val response = Gson().fromJson("""{"list":[${devices.joinToString()}]}""", Response.DevicesResponse::class.java)
        DataProviderUtils.makeDevicesRow(response).first as List<ArmouryItem>
    }

    /** Submits as the screen does and waits for the adapter to take the list. */
    private fun submit(list: List<ArmouryItem>?) {
        val before = adapter.currentList
        adapter.submitItems(list)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.currentList !== before) return
            Thread.sleep(5)
        }
        throw AssertionError("list not taken")
    }

    @Test
    fun newListsInsertRemoveAndChangeOnlyTheRowsThatDiffer() {
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { events += "ins $start,$count" }
            override fun onItemRangeRemoved(start: Int, count: Int) { events += "rem $start,$count" }
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { events += "chg $start,$count" }
            override fun onItemRangeMoved(from: Int, to: Int, count: Int) { events += "mov $from,$to" }
        })
        submit(rows("""{"platform":"Android","hasAccess":true}""", """{"platform":"iOS"}"""))
        submit(rows())
        submit(rows("""{"platform":"Android"}"""))
        submit(rows("""{"platform":"Android","hasAccess":true}"""))
        submit(null)

        assertEquals(listOf("ins 0,3", "rem 1,2", "ins 1,1", "chg 1,1", "rem 0,2"), events)
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun rowAndButtonClicksReachTheHandlersWithTheirRow() {
        val list = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App))
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        val rows = rows("""{"platform":"Android","hasAccess":true}""")
        submit(rows)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val disconnect = list.findViewHolderForAdapterPosition(0)!!.itemView
        val device = list.findViewHolderForAdapterPosition(1)!!.itemView
        val connect = DataBindingUtil.getBinding<DeviceModelBinding>(device)!!.button

        device.performClick()
        connect.performClick()
        disconnect.performClick()

        assertEquals(listOf(rows[1]), rowClicks)
        assertEquals(listOf(Triple(UserAction.ConnectCurrentDevice.INSTANCE, rows[1], connect),
            Triple(UserAction.CutAllDevices.INSTANCE, rows[0], disconnect)), actions)
    }
}
