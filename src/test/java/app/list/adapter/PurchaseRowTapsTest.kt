/*
 * Builds purchase-flow rows through DataProviderUtils from Gson-parsed package JSON and hand-made
 * orders, and shows them through each screen's adapter in a RecyclerView. Tests tap buttons
 * reached through the rows' data bindings. The shown helper waits until the adapter holds every
 * row, lays the list out and returns the list with one binding per position. Tests cast a binding
 * to the layout they expect at that index, and compare each recorded action with its row and the
 * exact view tapped.
 */
package app.list.adapter

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiscountCodeItemBinding
import app.databinding.MaterialButtonConfirmBinding
import app.databinding.PurchaseResultBaseBinding
import app.databinding.SubscriptionBinding
import app.databinding.SubscriptionBinding2
import app.databinding.SubscriptionItemBinding
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.GiftModel
import com.drariza.anten.data.response.Methods
import com.drariza.anten.data.response.OrderModel
import com.drariza.anten.data.response.PaymentMethod
import com.drariza.anten.data.response.Response
import com.drariza.anten.utils.DataProviderUtils
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Taps on the purchase screens' row buttons, on rows built as the screens build them, reach the actions their adapters pick by view id. */
@RunWith(RobolectricTestRunner::class)
class PurchaseRowTapsTest {

    private val actions = mutableListOf<Triple<UserAction, AppListRowModel?, View>>()
    private val rowClicks = BaseRowAdapter.ClickHandler { }
    private val actionHandler = BaseRowAdapter.ActionHandler { action, row, view -> actions += Triple(action, row, view) }

    /**
     * One package with one monthly profile; canBuy is the only part that changes between calls.
     */
    private fun packet(canBuy: Boolean) = """{"id":7,"title":"Gold","description":["HD"],"image":"i","purchaseType":"renew",
        "canBuy":$canBuy,"remainingDays":3,"_links":[{"rel":"profiles","href":"https://example.invalid/p"}],
        "profiles":[{"durationType":"MONTH","paymentMethod":"Bank","amount":1000,"payableAmount":900,"discountPercent":10,"id":3}]}"""

    /**
     * Only the gift and the discount code vary; all other order fields are fixed.
     */
    private fun order(gift: GiftModel?, discountCode: String = "") = OrderModel(5L, null, null, "#FF0000", 0L, 0L, "N-5", 1000, "desc",
        "Gold", 1000L, "MONTH", null, null, discountCode, 0L, 0L, true, 0, 0L, 0L, gift, null, null, null)

    /** The laid-out list of [adapter] showing [rows]; returns the list and the bindings of its rows. */
    private fun shown(adapter: BaseRowAdapter, rows: List<AppListRowModel>): Pair<RecyclerView, List<ViewDataBinding?>> {
        val list = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App))
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        adapter.submitItems(rows)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // return@repeat ends only the current pass, so once every row is in the adapter the
            // remaining passes idle without sleeping.
            if (adapter.itemCount == rows.size) return@repeat
            Thread.sleep(5)
        }
        layout(list)
        // A binding is null for a row view not made by data binding; the tests cast the one they
        // need.
        return list to rows.indices.map { DataBindingUtil.getBinding<ViewDataBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    @Test
    fun theDiscountCodeDeleteTapOnThePaymentScreenAsksToRemoveTheCode() {
        val method = PaymentMethod("https://example.invalid/order", "https://example.invalid/discount",
            "https://example.invalid/remove", null, Methods.BANK, "Bank")
        val rows = DataProviderUtils.createOrderRows(order(null, "OFF10"), method)
            .filterIsInstance<AppListRowModel.DiscountCodeModel.DiscountCode>()
        // The payment adapter is also given a PortalBankAdapter sharing the same row-click
        // handler.
        val (_, bindings) = shown(PaymentAdapter2(rowClicks, actionHandler, PortalBankAdapter(rowClicks)), rows)
        val delete = (bindings[0] as DiscountCodeItemBinding).titleText

        delete.performClick()

        // The delete action carries the discount row and the title text view that was tapped.
        assertEquals(listOf(Triple(UserAction.ActionDeleteDiscountCode.INSTANCE, rows[0], delete)), actions)
    }

    @Test
    fun theGiftLinkOfAPurchaseResultIsCopiedOnTapAndItsCloseTapHidesIt() {
        val rows = DataProviderUtils.createPurchaseResultRows(
            order(GiftModel(true, "C-1", "Share it", "A gift", "https://example.invalid/gift")))
        val (list, bindings) = shown(PurchaseResultAdapter(rowClicks, actionHandler), rows)
        // With a gift, position 2 holds the share-link row.
        val share = bindings[2] as PurchaseResultBaseBinding

        share.textFive.performClick()
        // single() also asserts that the copy tap produced exactly one action.
        assertEquals("https://example.invalid/gift", (actions.single().first as UserAction.PurchaseResult.CopyToClipboard).text)
        assertEquals(rows[2] to share.textFive, actions.single().second to actions.single().third)

        share.textTwo.performClick()
        // The close tap changes the row model; laying out and idling lets the list rebind position
        // 2 from it.
        layout(list)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, (rows[2] as AppListRowModel.PurchaseResultShareLink).showShareLink)
        val redrawn = DataBindingUtil.getBinding<PurchaseResultBaseBinding>(list.findViewHolderForAdapterPosition(2)!!.itemView)!!
        // The rebound view hides the link once showShareLink is false.
        assertEquals(View.GONE, redrawn.textFive.visibility)
    }

    @Test
    fun thePurchaseResultButtonGoesHome() {
        val rows = DataProviderUtils.createPurchaseResultRows(order(null))
        val (_, bindings) = shown(PurchaseResultAdapter(rowClicks, actionHandler), rows)
        // Without a gift, position 2 holds the home button row instead of the share-link row.
        val home = (bindings[2] as MaterialButtonConfirmBinding).button

        home.performClick()

        assertEquals(listOf(Triple(UserAction.PurchaseResult.GoHomePage.INSTANCE, rows[2], home)), actions)
    }

    @Test
    fun bothTapsOfADurationRowSelectThatDuration() {
        val item = Gson().fromJson(packet(true), Response.PackageListResponse.PacketItem::class.java)
        val rows = runBlocking { DataProviderUtils.makeSubscriptionDuration(item) }
        val (_, bindings) = shown(SubscriptionAdapter(rowClicks, actionHandler), rows)
        val duration = bindings[3] as SubscriptionBinding

        duration.buttonSubscribe.performClick()
        // Both buttons of the duration row send the same selection action with the same row, told
        // apart only by the recorded view.
        duration.buttonCancel.performClick()

        assertEquals(listOf(Triple(UserAction.ActionSubscriptionDurationSelected.INSTANCE, rows[3], duration.buttonSubscribe),
            Triple(UserAction.ActionSubscriptionDurationSelected.INSTANCE, rows[3], duration.buttonCancel)), actions)
    }

    @Test
    fun theSubscriptionHistoryExtendsABoughtPackageAndBuysAnotherOne() {
        val history = Gson().fromJson("""{"myPackages":[${packet(true)}],"otherPackages":[${packet(false)}]}""",
            Response.SubscriptionsHistoryResponse::class.java)
        // The history builder returns a pair; only its rows are used.
        val rows = runBlocking { DataProviderUtils.makeSubscriptionHistory(history) }.first
        val (_, bindings) = shown(SubscriptionsAdapter(rowClicks, actionHandler), rows)
        val extend = (bindings[1] as SubscriptionBinding2).actionButton
        val buy = (bindings[3] as SubscriptionItemBinding).secondaryButton

        extend.performClick()
        buy.performClick()

        assertEquals(listOf(Triple(UserAction.ExtendSubscription.INSTANCE, rows[1], extend),
            Triple(UserAction.BuySubscription.INSTANCE, rows[3], buy)), actions)
    }

    @Test
    fun theBuyButtonOfAPackageInTheSubscriptionListBuysIt() {
        val packets = Gson().fromJson("[${packet(false)}]", Response.PackageListResponse::class.java)
        // The built packet list is cast to the row type the adapter takes.
        @Suppress("UNCHECKED_CAST")
        val rows = runBlocking { DataProviderUtils.makePacketList(packets) } as List<AppListRowModel>
        val (_, bindings) = shown(SubscriptionAdapter2(rowClicks, actionHandler), rows)
        // Here the buy action comes from the primary button, while in the history list it comes
        // from the secondary one.
        val buy = (bindings[0] as SubscriptionItemBinding).primaryButton

        buy.performClick()

        assertEquals(listOf(Triple(UserAction.BuySubscription.INSTANCE, rows[0], buy)), actions)
    }
}
