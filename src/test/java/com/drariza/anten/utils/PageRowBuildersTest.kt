/*
 * Feeds the list builders of DataProviderUtils with responses parsed by Gson from inline JSON and
 * checks the rows they return: their kinds, their order, their positions and the flags they
 * derive. Archive pages are made by archivePage, whose items alternate between layouts 2 and 1.
 * The builders are suspend functions or run beside them, so each test runs inside runBlocking.
 */
package com.drariza.anten.utils

import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.ButtonStates
import com.drariza.anten.data.response.CalendarModel
import com.drariza.anten.data.response.Methods
import com.drariza.anten.data.response.ProgramModel
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.data.response.Response
import app.image.ConfigFlags
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The list screens' rows: archive pages, program detail, a package's durations, recommended favorites. */
@RunWith(RobolectricTestRunner::class)
class PageRowBuildersTest {

    private val gson = Gson()
    /**
     * Each item's layout is it % 2 + 1: item 1 gets layout 2, item 2 gets layout 1, and so on
     * alternately.
     */
    private fun archivePage(items: Int) = gson.fromJson(
        """{"calendar":[{"date":"2024-03-01","items":[${(1..items).joinToString { """{"program":{"id":$it,"layout":${it % 2 + 1},"upperTitle":"","thumbnail":"","cover":""}}""" }}]}]}""",
        Response.ProgramWhitPromotionListResponse::class.java)

    @Test
    fun archiveNextPageKeepsOneDayHeaderDropsTheOldLoadMoreAndEndsWithLoadMoreOnlyWhenFull() = runBlocking {
        val day = CalendarModel("2024-03-01", emptyList()).persianTitle
        // The rows already listed: the day's header and the load-more row that led to this page.
        val old = listOf(AppListRowModel.ProgramSectionHeader(day.first, day.second), AppListRowModel.LoadMoreRowModel(MessageModel(1)))

        // 20 items after the old rows give 22: the old header kept in place, 20 programs and one
        // new load-more at the end, with the old load-more dropped.
        val (rows, more) = DataProviderUtils.makeArchiveList(archivePage(20), old, true)
        assertEquals(true, more)
        assertEquals(22, rows.size)
        assertEquals(old[0], rows[0])
        assertEquals(1, rows.count { it is AppListRowModel.ProgramSectionHeader })
        assertEquals(1, rows.count { it is AppListRowModel.LoadMoreRowModel })
        assertEquals(true, rows.last() is AppListRowModel.LoadMoreRowModel)
        // Items 1 and 2, with layouts 2 and 1, become FACE_TO_FACE and SINGLE_PROGRAM rows.
        assertEquals(listOf(ProgramModel.ProgramRowType.FACE_TO_FACE.INSTANCE, ProgramModel.ProgramRowType.SINGLE_PROGRAM.INSTANCE),
            rows.subList(1, 3).map { (it as AppListRowModel.ProgramInfo.ProgramNormal).rowType })

        // With no earlier rows and a 3-item page, the page starts with its own day header, and
        // neither a load-more row nor a further page follows.
        val (firstPage, moreAfterShort) = DataProviderUtils.makeArchiveList(archivePage(3), null, false)
        assertEquals(false, moreAfterShort)
        assertEquals(listOf(true, false), listOf(firstPage[0] is AppListRowModel.ProgramSectionHeader, firstPage.last() is AppListRowModel.LoadMoreRowModel))
    }

    @Test
    fun programDetailHeaderFollowsTheLayoutUnlessMatchDetailIsOnAndActionsKnowTheSignedInUser() = runBlocking {
        suspend fun rows(extra: String) = DataProviderUtils.makeProgramDetail(gson.fromJson(
            """{"title":"T","upperTitle":"L","sportName":"S","description":"D","isLive":true$extra}""", ProgramResponseModel.Detail::class.java), null, null, null)
        // Layout 1 leads with a single model of upperTitle then title; layout 2 leads with the
        // detail info unless matchDetailEnabled is on, and layout 3 leads with the description.
        assertEquals(AppListRowModel.ProgramDetailSingleModel("L", "T"), rows(""","layout":1""")[0])
        assertEquals(true, rows(""","layout":2""")[0] is AppListRowModel.ProgramInfo.ProgramDetailInfo)
        assertEquals(AppListRowModel.ProgramDescription("D"), rows(""","layout":2,"matchDetailEnabled":true""")[0])
        assertEquals(AppListRowModel.ProgramDescription("D"), rows(""","layout":3""")[0])

        // Built before any user is set, so the actions row shows a guest.
        val guest = rows("").last() as AppListRowModel.ProgramDetailActions
        ConfigFlags.setUserInfo(gson.fromJson("{}", Response.UserInfoModel::class.java))
        ConfigFlags.setAccessToken("token")
        // User info, token and a completed sign-in are all set before the actions row is built
        // again.
        ConfigFlags.setSignInCompleted(true)
        assertEquals(listOf(true, false, true), listOf(guest.isLive, guest.isSignedIn, (rows("").last() as AppListRowModel.ProgramDetailActions).isSignedIn))
    }

    @Test
    fun durationsWithASkuBuyInTheStoreAndOthersAtTheBankAfterThreeHeaderRows() = runBlocking {
        // %s is filled with "store" or "bank", so each set of payment URLs can be told apart in
        // the rows.
        val urls = """"createOrderUrl":"%s/order","updateOrderDiscountUrl":"u","removeDiscountUrl":"r""""
        fun packet(profiles: String) = gson.fromJson(
            """{"title":"Gold","image":"i","description":["HD"],"storeUrls":{${urls.format("store")}},"bankUrls":{${urls.format("bank")},"payUrl":"pay"}$profiles}""",
            Response.PackageListResponse.PacketItem::class.java)

        // Profile 7 has a sku and profile 8 has none; the test's assertions show them routed to
        // the store and the bank.
        val rows = DataProviderUtils.makeSubscriptionDuration(packet(
            ""","profiles":[{"id":7,"sku":"gold.m","durationType":"month","paymentMethod":"S","amount":10},{"id":8,"durationType":"year","paymentMethod":"B","amount":90}]"""))
        // The first three rows are headers, so the durations start at index 3.
        val (store, bank) = rows.drop(3).map { it as AppListRowModel.SubscriptionModel.SubscriptionDuration }
        // A store duration carries the store create-order URL and no pay URL, and its rowPosition
        // 3 counts the header rows.
        assertEquals(listOf(Methods.STORE, "store/order", null, 3), listOf(store.method, store.paymentUrls?.createOrderUrl, store.paymentUrls?.paymentUrl, store.rowPosition))
        assertEquals(listOf(Methods.BANK, "bank/order", "pay", 4), listOf(bank.method, bank.paymentUrls?.createOrderUrl, bank.paymentUrls?.paymentUrl, bank.rowPosition))

        // Without profiles only the three header rows remain.
        assertEquals(3, DataProviderUtils.makeSubscriptionDuration(packet("")).size)
    }

    @Test
    fun recommendedTeamsComeUnderTheirSportHeaderAndSportsStandAloneNumberedInOneRun() = runBlocking {
        // Football has team items under it, while Tennis has no items, only a link of its own.
        val list = gson.fromJson(
            """[{"sport":"Football","items":[{"team":"Reds","icon":"r","_links":[{"href":"add/reds"}]}]},{"sport":"Tennis","_links":[{"href":"add/tennis"}]}]""",
            Response.FavoriteRecommendedList::class.java)

        val rows = DataProviderUtils.makeFavoriteRecommendedList(list, "Add")
        // A team row follows its sport's header and takes the team's icon; a sport without items
        // becomes a single row with an empty icon and the sport's name.
        assertEquals(listOf(
            AppListRowModel.FavoriteTeamHeader("Football"),
            AppListRowModel.FavoriteRecommendedItem("r", "Reds", "add/reds", ButtonStates.ADD.INSTANCE, "Add"),
            AppListRowModel.FavoriteRecommendedItem("", "Tennis", "add/tennis", ButtonStates.ADD.INSTANCE, "Add")), rows)
        // Positions run 0, 1, 2 across headers and items in one count.
        assertEquals(listOf(0, 1, 2), rows.map { it.rowPosition })
        // An empty list gives no rows, not even a header.
        assertEquals(emptyList<AppListRowModel>(), DataProviderUtils.makeFavoriteRecommendedList(Response.FavoriteRecommendedList(), "Add"))
    }
}
