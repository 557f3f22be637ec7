/*
 * Runs the program detail screen against a MockWebServer that answers the program, Dalmefen
 * settings and card requests. The server's URLs are written into AppPreferences' init
 * configuration and into the screen's apiUrl. openTabs waits for the program to bind, applies a
 * menu config to the tabs view model, and returns once the first page has resumed. page() finds a
 * pager page by its fragment tag. The tests then read tabs, pages, the Dalmefen view model's
 * setting, and the count the card request carried.
 */
package com.drariza.anten.ui.programdetail

import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.DalmefenTabBinding
import app.databinding.ProgramDetailBinding8
import app.image.AppPreferences
import app.image.JsonMapper
import com.drariza.anten.R
import com.drariza.anten.data.response.AppInitConfiguration
import com.drariza.anten.data.response.MatchDetailConfig
import com.drariza.anten.ui.ScreenHost
import com.drariza.anten.ui.programdetail.dalmefen.NewProgramInfoDetailFragment
import com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailFragment
import com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsFragment
import com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsViewModel
import com.drariza.anten.ui.programdetail.tabs.dalmefen.DalmefenFragment
import com.drariza.anten.ui.programdetail.tabs.dalmefen.DalmefenViewModel
import com.drariza.anten.ui.programdetail.tabs.dalmefen.guideline.DalmefenGuideLineBottomSheet
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program's info tabs: the program comes from a local server at the screen's apiUrl and the Dalmefen setting
 * from the CDN the init configuration names. The tab config is asked of the fixed API host, which does not resolve
 * here, so it is handed to the tab view model's own applyMatchDetailConfig, as that request's success does.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramDetailTabsTest {

    @After
    fun finish() {
        ScreenHost.finish()
    }

    /**
     * JUnit builds a new instance for each test, so each test gets its own server and dispatcher.
     */
    private val server = MockWebServer()
    /**
     * Holds the count query parameter of the last get-cards request. It stays null until such a
     * request arrives, so a missing request fails differently from a wrong count.
     */
    private var cardsAsked: String? = null

    @After
    fun stop() = server.shutdown()

    private fun page(tabs: Fragment, position: Int): Fragment? =
        tabs.childFragmentManager.findFragmentByTag("f$position")?.takeIf { it.isResumed }

    /** Opens the program of the given type and hands its tabs the config; returns the tabs fragment. */
    private fun openTabs(type: Int): ProgramDetailTabsFragment {
        server.dispatcher = object : Dispatcher() {
            // Requests are routed by path prefix, and anything else gets a 404. The program's type
            // is spliced into the body, so type 3 and type 1 lead to different first pages.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/program/1") -> MockResponse().setBody(
                    """{"id":1,"title":"Derby","upperTitle":"League","cover":"","sportName":"Football","type":$type,"layout":1}""")
                request.path!!.startsWith("/cdn/Games/get-settings") -> MockResponse().setBody(
                    """{"data":{"rules":"<b>Pick</b> one word a row","programId":1,"status":"Started","words":{"1":"Goal","2":"Corner"}},
                    "isSuccess":true,"message":"","statusCode":200}""")
                // Records the requested card count as a side effect while the response is built.
                request.path!!.startsWith("/dal/Games/get-cards") -> MockResponse().setBody(
                    """{"data":{"cards":[{"card":{"items":[[{"number":1},{"number":2}]]},"cardId":"c1","id":1,"programId":1}]},
                    "isSuccess":true,"message":"","statusCode":200}""").also { cardsAsked = request.requestUrl!!.queryParameter("count") }
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The CDN and Dalmefen base URLs point at the /cdn/ and /dal/ prefixes the dispatcher
        // answers.
        AppPreferences.instance.setAppInitConfiguration(JsonMapper.INSTANCE.gson.fromJson(
            """{"appSetting":{"dalmefenCdnUrl":"${server.url("/cdn/")}","dalmefenUrl":"${server.url("/dal/")}"}}""",
            AppInitConfiguration::class.java))

        val shown = ScreenHost.open(R.id.programDetailFragment, ScreenHost.apiUrl(server.url("/program/1").toString()))
        val tabs = shown.childFragmentManager.findFragmentById(R.id.fragment_container) as ProgramDetailTabsFragment
        val binding: ProgramDetailBinding8 = DataBindingUtil.getBinding(tabs.requireView())!!
        // The config is applied only once the program detail is bound, so the tabs built from it
        // see the program's type.
        ScreenHost.await { binding.detail != null }
        val config = JsonMapper.INSTANCE.gson.fromJson("""{"menus":[
            {"code":"info","title":"Info","selected":true,"showImage":false},
            {"code":"predict","title":"Predict","selected":false,"showImage":false},
            {"code":"dalmefen","title":"Dalmefen","selected":false,"showImage":false}]}""", MatchDetailConfig::class.java)
        ViewModelProvider(tabs)[ProgramDetailTabsViewModel::class.java].applyMatchDetailConfig(config)
        // Returns only after page 0 has resumed, so callers can inspect it at once.
        ScreenHost.await { page(tabs, 0) != null }
        return tabs
    }

    @Test
    fun archiveProgramOpensTheArchiveInfoTab() {
        // Program type 3 must open the archive info page first.
        assertTrue(page(openTabs(3), 0) is ArchiveProgramInfoDetailFragment)
    }

    @Test
    fun infoTabOpensFirstAndTheDalmefenTabShowsItsGuideline() {
        val tabs = openTabs(1)
        val binding: ProgramDetailBinding8 = DataBindingUtil.getBinding(tabs.requireView())!!
        assertTrue(page(tabs, 0) is NewProgramInfoDetailFragment)
        // Without a match status allowing predictions, the predict menu has no tab.
        assertEquals(2, binding.tabLayout.tabCount)
        // Tab 1's label is read from its custom view's tabText, because the predict menu got no
        // tab.
        assertEquals("Dalmefen", binding.tabLayout.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tabText).text)

        binding.tabLayout.getTabAt(1)!!.select()
        ScreenHost.await { page(tabs, 1) != null }
        val dalmefen = page(tabs, 1) as DalmefenFragment
        // Selecting tab 1 must also move the pager to item 1.
        assertEquals(1, binding.viewPager.currentItem)
        val game: DalmefenTabBinding = DataBindingUtil.getBinding(dalmefen.requireView())!!
        val setting = ViewModelProvider(dalmefen)[DalmefenViewModel::class.java].settingFlow
        // Waits until the settings response has reached the view model and the learn button is on
        // screen.
        ScreenHost.await { setting.value != null && game.buttonLearnGame.isShown }
        // The learn button lets one click through every 2 s of uptime, counted from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        game.buttonLearnGame.performClick()
        ScreenHost.await { dalmefen.childFragmentManager.fragments.any { it is DalmefenGuideLineBottomSheet && it.isResumed } }
        // The guideline sheet is a child fragment of the Dalmefen page. The rules arrive with
        // markup, and the sheet's text is matched by its characters through find.
        val sheet = dalmefen.childFragmentManager.fragments.first { it is DalmefenGuideLineBottomSheet }
        assertNotNull(ProgramDetailScreensTest.find(sheet.requireView(), TextView::class.java, "Pick one word a row"))
    }

    @Test
    fun aCardCountGivenWhileTheSettingLoadsFetchesThatManyCards() {
        val tabs = openTabs(1)
        // The user card screen hands its count over as it closes; back on the tab, the setting is still to load.
        ViewModelProvider(tabs.requireActivity())[SharedPlayerViewModel::class.java].setProgressSeconds(2)
        val binding: ProgramDetailBinding8 = DataBindingUtil.getBinding(tabs.requireView())!!
        binding.tabLayout.getTabAt(1)!!.select()
        ScreenHost.await { page(tabs, 1) != null }
        val game: DalmefenTabBinding = DataBindingUtil.getBinding(page(tabs, 1)!!.requireView())!!
        // Waits for the card list to show the one card that get-cards returns.
        ScreenHost.await { game.rvDalmefen.isShown && game.rvDalmefen.adapter?.itemCount == 1 }
        // The card request must carry the count handed over before the tab opened.
        assertEquals("2", cardsAsked)
    }
}
