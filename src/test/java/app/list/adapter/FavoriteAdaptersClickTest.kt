/*
 * Shows favorites rows through their adapters in a laid-out RecyclerView and taps the edit text,
 * the nested remove button and the recommended add button. Rows are built by DataProviderUtils
 * from Gson-parsed JSON. The remove case also lays out the nested items list before reaching its
 * button. Each recorded action carries the row model and the tapped view, which the tests compare
 * by identity where it matters.
 */
package app.list.adapter

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FavoriteItemBinding
import app.databinding.FavoriteItemBinding3
import app.databinding.FavoriteRowBinding
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.Response
import com.drariza.anten.utils.DataProviderUtils
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Taps on the favorites rows' edit, remove and add views reach the screens' action handler. */
@RunWith(RobolectricTestRunner::class)
class FavoriteAdaptersClickTest {

    private val actions = mutableListOf<Triple<UserAction, AppListRowModel?, View>>()
    private val onRow = BaseRowAdapter.ClickHandler { }
    private val onAction = BaseRowAdapter.ActionHandler { action, row, view -> actions += Triple(action, row, view) }

    private fun favoriteRows(): List<AppListRowModel> = runBlocking {
        // One group holding one sport item whose remove link is the href the remove test expects
        // back; the group's own links list is empty.
        DataProviderUtils.makeFavoriteList(Gson().fromJson("""[{"title":"Sports","itemType":"Sport","emptyIcon":"",
            "items":[{"id":1,"sport":"Football","icon":"","_links":[{"rel":"remove","href":"https://api/favorites/1"}]}],
            "_links":[],"_texts":{"edit":"Edit","emptyMessage":"None"}}]""", Response.UserFavoriteList::class.java))
    }

    /** Lays [list] out until [ready] holds, as the main looper and the list differ run. */
    private fun layOut(list: RecyclerView, ready: () -> Boolean) {
        // Each pass idles, then measures and lays out again, so rows that arrive after an earlier
        // pass are laid out too; readiness is checked only after layout.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            if (ready()) return
            Thread.sleep(5)
        }
        // Reached after 500 passes with five-millisecond sleeps, roughly two and a half seconds.
        throw AssertionError("rows not shown")
    }

    /** The row views of [rows] as the screen's list shows them through [adapter]. */
    private fun shown(adapter: BaseRowAdapter, rows: List<AppListRowModel>): List<View> {
        val list = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App))
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        adapter.submitList(rows)
        // Child count equals row count only once every row is on screen, which the position
        // lookups below need.
        layOut(list) { list.childCount == rows.size }
        return rows.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun editOnAFavoriteRowAsksToEditThatRow() {
        val rows = favoriteRows()
        val edit = DataBindingUtil.getBinding<FavoriteRowBinding>(shown(FavoriteRowAdapter(onRow, onAction), rows)[0])!!.subtitleText
        edit.performClick()
        assertEquals(listOf(Triple(UserAction.EditFavoriteTeamOrSport.INSTANCE, rows[0], edit)), actions)
    }

    @Test
    fun removeOnAFavoriteItemAsksToRemoveThatItem() {
        val rows = favoriteRows()
        val items = DataBindingUtil.getBinding<FavoriteRowBinding>(shown(FavoriteRowAdapter(onRow, onAction), rows)[0])!!.itemsRecycler
        // The nested items list inside the row needs its own layout before its single child
        // exists.
        layOut(items) { items.childCount == 1 }
        val remove = DataBindingUtil.getBinding<FavoriteItemBinding>(items.getChildAt(0))!!.favoriteButton
        remove.performClick()
        assertEquals(1, actions.size)
        // The action is checked by type, and the row sent is the item rather than the group,
        // carrying the remove link as its action url.
        assertTrue(actions[0].first is UserAction.RemoveFavoriteItem)
        assertEquals("https://api/favorites/1", (actions[0].second as AppListRowModel.FavoriteItem).actionUrl)
        assertSame(remove, actions[0].third)
    }

    @Test
    fun addOnARecommendedItemAsksToAddThatItem() {
        val rows = runBlocking {
            DataProviderUtils.makeFavoriteRecommendedList(Gson().fromJson("""[{"sport":"Tennis","icon":"",
                "_links":[{"rel":"add","href":"https://api/favorites/add/7"}]}]""", Response.FavoriteRecommendedList::class.java), "Add")
        }
        val add = DataBindingUtil.getBinding<FavoriteItemBinding3>(shown(FavoriteRecommendedAdapter(onRow, onAction), rows)[0])!!.button
        add.performClick()
        assertEquals(1, actions.size)
        // The add action carries the recommended row itself, checked by identity.
        assertSame(rows[0], (actions[0].first as UserAction.AddOrRemoveButtonClicked).rowModel)
        assertSame(add, actions[0].third)
    }
}
