/*
 * Drives the app end to end under Robolectric. Each test starts the main activity through
 * ScreenHost, taps real views and waits for the screen or text it expects, while the server that
 * StandIn starts answers the app's API calls. The private helpers build on one another: views
 * walks the visible tree, and row lays out lists and polls until a list child shows a text. choose
 * and signIn chain taps through the packages, durations, login and verification screens, and sms
 * and ask read the server's log and API. Assertions check both sides: what the screens show and
 * what the server logged or now reports.
 */
package com.drariza.anten.ui.subscriptionlist

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiscountCodeItemBinding
import app.databinding.SubscriptionsListBinding
import app.image.ConfigFlags
import app.image.NotificationPrefs
import app.list.adapter.AppUpdateAdapter
import billing.StoreBilling
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.drariza.anten.R
import com.drariza.anten.firebase.AntenFirebaseMessagingService
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.ui.ScreenHost
import app.image.DynamicTextProvider
import com.drariza.anten.ui.giftcode.GiftCodeDialog
import com.drariza.anten.ui.login.LoginFragment
import com.drariza.anten.ui.login.SignIn
import com.drariza.anten.ui.login.verification.VerificationFragment
import com.drariza.anten.ui.paymenthistory.PaymentHistoryFragment
import com.drariza.anten.ui.profile.ProfileFragment
import com.drariza.anten.ui.subscriptionhistory.SubscriptionsHistoryFragment
import com.drariza.anten.ui.payment.PaymentFragment
import com.drariza.anten.ui.purchaseresult.PurchaseResultFragment
import com.drariza.anten.ui.subcriptionduration.SubscriptionDurationFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandIn
import java.io.File

/** Subscriptions and payment from the program's start, against the stand-in backend, as a user goes through them. */
@RunWith(RobolectricTestRunner::class)
class PurchaseJobsTest {

    /** The shown views under [view], depth first. */
    private fun views(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * A new empty list is passed on every call, so each call collects into its own list.
     */
    private fun texts(view: View) = ScreenHost.texts(view, mutableListOf())

    /**
     * The !! fails the test at once when no screen is shown, and requireView throws if the shown
     * fragment has no view yet.
     */
    private fun screen(activity: BaseMainActivity) = ScreenHost.shown(activity)!!.requireView()

    /** Lays out the screen's lists and returns the row (a list's child) that shows [text], once it shows. */
    private fun row(activity: BaseMainActivity, text: String): View {
        // Set inside the awaited block and read after it, so it has to be a var outside the
        // lambda.
        var found: View? = null
        // The block's Boolean result is the condition handed to ScreenHost.await, so the search is
        // repeated until a matching row turns up.
        ScreenHost.await {
            // Layout is redone on every try because rows only exist once a list has its data and
            // has been laid out, and the data can arrive between tries.
            layOut(screen(activity))
            // Only direct children of a RecyclerView count, and the match is a substring, so
            // "Gold" also finds a row whose text is "Gold package"; firstOrNull takes the first
            // such row in depth-first order.
            found = views(screen(activity)).firstOrNull { it.parent is RecyclerView && texts(it).any { t -> t.contains(text) } }
            found != null
        }
        return found!!
    }

    /** The app update sheet on screen, or null. */
    private fun updateSheet(): MaterialDialog? = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
        .lastOrNull { it.isShowing && runCatching { it.getRecyclerView().adapter is AppUpdateAdapter }.getOrDefault(false) }

    /** Lays out every list under [root], so their rows exist as a shown list has them. */
    private fun layOut(root: View) = views(root).filterIsInstance<RecyclerView>().forEach { it.measure(1080, 4000); it.layout(0, 0, 1080, 4000) }

    /** Starts the program on a copy of the data file whose application info asks for [updateType]. */
    private fun startWithUpdate(updateType: String): BaseMainActivity {
        // The path is relative to the working directory of the test run, and the file itself is
        // never written to.
        val data = JsonParser.parseString(File("stubs/server/catalogue.json").readText()).asJsonObject
        // Throws if the data has no config.applicationInfo object; an existing versionUpdateType
        // is overwritten.
        data.getAsJsonObject("config").getAsJsonObject("applicationInfo").addProperty("versionUpdateType", updateType)
        // The edited data goes to a temporary copy that is removed when the JVM exits, so other
        // tests still read the unchanged file.
        val copy = File.createTempFile("catalogue", ".json").apply { writeText(data.toString()); deleteOnExit() }
        // ScreenHost.start() runs while this property names the copy.
        System.setProperty("anten.catalogue", copy.path)
        try {
            return ScreenHost.start()
        } finally {
            // Cleared in finally, so even a failed start leaves later starts on the original data
            // file.
            System.clearProperty("anten.catalogue")
        }
    }

    /** Asks the stand-in, as the signed-in user, for [path] under the API. */
    private fun ask(path: String) = OkHttpClient().newCall(Request.Builder().url(standIn.url("api/v4.3/$path"))
        .header("authorization", "Bearer " + ConfigFlags.getAccessToken()).build()).execute().body!!.string()

    /**
     * Callers check that a toast exists first, since getLatestToast is null before any toast; the
     * !! fails on a toast that has no view.
     */
    private fun toast(): List<String> = texts(ShadowToast.getLatestToast().view!!)

    /** Opens the packages from the toolbar and the durations of [pack], and taps the duration [duration]. */
    private fun choose(activity: BaseMainActivity, pack: String, duration: String) {
        activity.binding.loginButton.performClick()
        row(activity, pack).findViewById<View>(R.id.actionButton).performClick()
        // row searches whatever screen is shown, so without this wait the duration text could be
        // looked for on the packages sheet that is still up.
        ScreenHost.await { ScreenHost.shown(activity) is SubscriptionDurationFragment }
        row(activity, duration).findViewById<View>(R.id.btn_subscriptionDuration).performClick()
    }

    /** A guest on the way to a package signs in with the code the stand-in sends to [phone]. */
    private fun signIn(activity: BaseMainActivity, phone: String) {
        // For a guest, tapping a duration leads to the login screen rather than to payment, which
        // is what starts the sign-in here.
        choose(activity, "Gold", "1 month")
        // The phone field can appear after the fragment itself, so both are waited for before
        // typing.
        ScreenHost.await { ScreenHost.shown(activity) is LoginFragment && SignIn.field(screen(activity)) != null }
        SignIn.field(screen(activity)).setText(phone)
        screen(activity).findViewById<View>(R.id.otp_send_code).performClick()
        // The code exists only once the server has logged an SMS for this number, and the
        // verification screen must be up with its field before the code is typed.
        ScreenHost.await { sms(phone) != null && ScreenHost.shown(activity) is VerificationFragment && SignIn.field(screen(activity)) != null }
        // Only the code is typed; no button is tapped, and the wait that follows shows the sign-in
        // completing from that alone.
        SignIn.field(screen(activity)).setText(sms(phone))
        // Signed in, the user is back on the durations the sign-in started from.
        ScreenHost.await { ConfigFlags.isLoggedIn() && ScreenHost.shown(activity) is SubscriptionDurationFragment }
    }

    /** The running stand-in, the same one that ScreenHost.start() starts afresh. */
    private val standIn = StandIn.start()

    /** The tests after these start the app without the stand-in's setting. */
    @After
    fun leaveTheSetting() {
        // Closes what ScreenHost opened, so the next test starts from a fresh activity.
        ScreenHost.finish()
        // Two tests turn this feature off, and the preference would otherwise carry over into
        // later tests in the same process.
        NotificationPrefs.INSTANCE.setSpkFeatureEnabled(true)
    }

    /**
     * lastOrNull picks the newest SMS to this number when several codes were sent; the code is the
     * text after the line's last space, and the result is null until an SMS arrives.
     */
    private fun sms(phone: String) = standIn.log().lastOrNull { it.startsWith("SMS to $phone") }?.substringAfterLast(' ')

    @Test
    fun theToolbarButtonOpensThePackagesAndSigningInOnTheWaySendsThePushToken() {
        val activity = ScreenHost.start()
        // The data file as it is asks for no update, so no update sheet may show.
        assertNull(updateSheet())
        // The token arrives while the user is still a guest; the last wait shows that it reaches
        // the server only after the sign-in, tied to the user's id.
        Robolectric.buildService(AntenFirebaseMessagingService::class.java).create().get().onNewToken("push-1")

        activity.binding.loginButton.performClick()
        assertTrue(texts(row(activity, "Gold")).contains("Every live match"))
        // Called only for its waiting: it returns only once a Silver row exists.
        row(activity, "Silver")
        signIn(activity, "09121110000")

        val user = ConfigFlags.getUserInfo()!!.userId
        ScreenHost.await { standIn.log().contains("push token of user $user: push-1") }
    }

    @Test
    fun theCollapsedPackagesSheetClosesOnATapOfItsImage() {
        val activity = ScreenHost.start()
        activity.binding.loginButton.performClick()
        // Waiting for a Gold row makes sure the sheet has loaded before its dialog and binding are
        // read.
        row(activity, "Gold")
        val sheet = ScreenHost.shown(activity) as SubscriptionsListFragment
        // The user drags the sheet down to its collapsed state, which shows the collapsed image.
        val behavior = (sheet.requireDialog() as BottomSheetDialog).behavior
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        val image = DataBindingUtil.getBinding<SubscriptionsListBinding>(sheet.requireView())!!.firstImage
        // The state change and the image's showing can settle after the assignment, so both are
        // waited for.
        ScreenHost.await { behavior.state == BottomSheetBehavior.STATE_COLLAPSED && image.isShown }

        image.performClick()
        ScreenHost.await { ScreenHost.shown(activity) !is SubscriptionsListFragment }
    }

    @Test
    fun closingTheLoginSheetOfAGuestsDurationShowsTheDurationsWhoseBackIsThePackages() {
        val activity = ScreenHost.start()
        choose(activity, "Gold", "1 month")
        ScreenHost.await { ScreenHost.shown(activity) is LoginFragment }

        // Closes the login sheet without signing in.
        screen(activity).findViewById<View>(R.id.baseDialog_ib_close).performClick()
        // Waiting for another duration's row proves the duration list came back with its rows, not
        // just the fragment.
        row(activity, "3 months")
        assertTrue(ScreenHost.shown(activity) is SubscriptionDurationFragment)
        // One back step from the durations must reach the packages list.
        SignIn.back(activity)
        row(activity, "Silver")
        assertTrue(ScreenHost.shown(activity) is SubscriptionsListFragment)
    }

    @Test
    fun aGuestWhoSignsInOnMyPackagesAndTapsRetrySeesThePackages() {
        val activity = ScreenHost.start()
        // The data file's user, with a package; its favorites' push topics can't be subscribed on this host.
        NotificationPrefs.INSTANCE.setSpkFeatureEnabled(false)
        activity.binding.bottomNavigation.selectedItemId = R.id.profileFragment
        // The packages entry of the profile, found by the title text the app supplies, is what
        // asks a guest to sign in here.
        row(activity, DynamicTextProvider.instance.profileUserPackagesTitle()).performClick()
        ScreenHost.await { ScreenHost.shown(activity) is LoginFragment && SignIn.field(screen(activity)) != null }
        SignIn.field(screen(activity))!!.setText("09120000001")
        screen(activity).findViewById<View>(R.id.otp_send_code).performClick()
        ScreenHost.await { sms("09120000001") != null && ScreenHost.shown(activity) is VerificationFragment && SignIn.field(screen(activity)) != null }
        SignIn.field(screen(activity))!!.setText(sms("09120000001"))
        // After signing in from the profile, the user lands on the packages history rather than on
        // the durations.
        ScreenHost.await { ConfigFlags.isLoggedIn() && ScreenHost.shown(activity) is SubscriptionsHistoryFragment }

        // Both packages must then be listed after the retry.
        SignIn.tap(activity, activity.getString(R.string.button_retry))
        row(activity, "Silver")
        row(activity, "Gold")
    }

    @Test
    fun aBankPaymentEndsUnpaidAndTheReturnFromTheGatewayShowsTheOrderUnpaid() {
        val activity = ScreenHost.start()
        // Signing in leaves the user on the durations, so the package is chosen again from the
        // toolbar to reach payment.
        signIn(activity, "09121110001")
        choose(activity, "Gold", "1 month")
        ScreenHost.await { ScreenHost.shown(activity) is PaymentFragment }
        // Waits for the order's row, so the payment screen has its order before its button is
        // read.
        row(activity, "A-1001")
        assertEquals("Pay", screen(activity).findViewById<TextView>(R.id.btnConfirmPositive).text.toString())

        // A discount code the stand-in does not know is refused with its message.
        val discount = views(screen(activity)).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? DiscountCodeItemBinding }
        discount.codeInput.setText("NOPE")
        // The apply action only becomes usable after a code is typed, so it is tapped only once
        // enabled.
        ScreenHost.await { discount.descriptionText.isEnabled }
        discount.descriptionText.performClick()
        ScreenHost.await { ShadowToast.getLatestToast() != null && toast().contains("The discount code NOPE is not valid.") }

        screen(activity).findViewById<View>(R.id.btnConfirmPositive).performClick()
        // Paying starts another activity for the gateway instead of showing a result in the app.
        ScreenHost.await { shadowOf(activity).peekNextStartedActivity() != null }
        // No browser runs in the test, so the gateway page named by the started intent's data is
        // fetched directly.
        val gateway = OkHttpClient().newCall(Request.Builder().url(shadowOf(activity).nextStartedActivity.dataString!!).build())
            .execute().body!!.string()
        // The page text is the assertion's message, so a failure shows what the gateway returned.
        assertTrue(gateway, gateway.contains("the payment was not made"))

        // The gateway sends the user back to the app with the order.
        val back = Regex("href=\"([^\"]+)\"").find(gateway)!!.groupValues[1]
        // The link is opened as a VIEW intent in a new activity, the way a browser hands it back.
        val returned = ScreenHost.launch(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        ScreenHost.await { ScreenHost.shown(returned) is PurchaseResultFragment }
        val result = ScreenHost.shown(returned) as PurchaseResultFragment
        assertEquals(1001L, result.orderModel.id)
        assertFalse(result.orderModel.successful)
        row(returned, "Gold")
        assertTrue(texts(screen(returned)).contains(DynamicTextProvider.instance.failPurchaseTitle()))
        // Asked of the server itself: the unpaid order added no current package.
        assertTrue(ask("package/mycurrent").contains("\"myPackages\":[]"))
    }

    @Test
    fun aStorePurchaseGoesThroughTheStoreAndEndsUnpaid() {
        val activity = ScreenHost.start()
        signIn(activity, "09121110002")
        // The 3-month duration is the one that sends this purchase through the store rather than
        // to the bank gateway.
        choose(activity, "Gold", "3 months")
        ScreenHost.await { ScreenHost.shown(activity) is PaymentFragment }
        row(activity, "A-1001")

        screen(activity).findViewById<View>(R.id.btnConfirmPositive).performClick()
        // The store first answers with StoreBilling.UNPAID, and the user stays on the payment
        // screen.
        ScreenHost.await { ShadowToast.getLatestToast() != null && toast().contains(StoreBilling.UNPAID) }
        assertTrue(ScreenHost.shown(activity) is PaymentFragment)

        // Even a purchase the store reports goes to the backend's check, which finds it unpaid.
        StoreBilling.reportPurchase("store-token-1")
        ScreenHost.await { ScreenHost.shown(activity) is PurchaseResultFragment }
        assertFalse((ScreenHost.shown(activity) as PurchaseResultFragment).orderModel.successful)
        assertTrue(standIn.log().contains("store purchase check of order 1001: not paid"))
        // The reported purchase is consumed even though the check found it unpaid.
        assertEquals("store-token-1", StoreBilling.consumed.last().token)
    }

    @Test
    fun aGiftCodeIsCheckedAndTheUsersPackagesAndPaymentsShow() {
        val activity = ScreenHost.start()
        // The data file's user, with earlier payments; its favorites' push topics can't be subscribed on this host.
        NotificationPrefs.INSTANCE.setSpkFeatureEnabled(false)
        SignIn.signIn(activity, "09120000001")
        // This sign-in ends on the profile, and the next line waits for its packages entry before
        // anything is tapped.
        ScreenHost.await { ScreenHost.shown(activity) is ProfileFragment }
        row(activity, DynamicTextProvider.instance.profileUserPackagesTitle())

        // Opens the gift code dialog, which is found among the activity's fragments below.
        screen(activity).findViewById<View>(R.id.tv_confirm).performClick()
        var dialog: View? = null
        // The dialog's view is kept for the loop; it is null until the fragment's view exists.
        ScreenHost.await { dialog = activity.supportFragmentManager.fragments.filterIsInstance<GiftCodeDialog>().firstOrNull()?.view; dialog != null }
        // A code the server doesn't know comes first, then one it grants, each with the toast the
        // server's answer should show.
        for ((code, answer) in listOf("NOPE" to "The gift code NOPE is not valid.", "WELCOME" to "A month of Silver is yours: enjoy the matches.")) {
            // Relaid out and searched on every round, since the dialog's field only exists once
            // the dialog has been laid out.
            ScreenHost.await { layOut(dialog!!); views(dialog!!).any { it is EditText } }
            views(dialog!!).filterIsInstance<EditText>().first().setText(code)
            // Laid out again after typing, so the view state is current before the button is
            // tapped.
            layOut(dialog!!)
            dialog!!.findViewById<View>(R.id.fab).performClick()
            ScreenHost.await { ShadowToast.getLatestToast() != null && toast().contains(answer) }
        }

        row(activity, DynamicTextProvider.instance.profileUserPackagesTitle()).performClick()
        ScreenHost.await { ScreenHost.shown(activity) is SubscriptionsHistoryFragment }
        // The Silver package the gift code just granted is listed beside the user's earlier Gold
        // one.
        row(activity, "Silver")
        row(activity, "Gold")
        // Back to the profile, to reach its payment history entry.
        activity.navController.popBackStack()
        row(activity, DynamicTextProvider.instance.profileUserHistoryTitle()).performClick()
        ScreenHost.await { ScreenHost.shown(activity) is PaymentHistoryFragment }
        row(activity, "Silver")
    }

    @Test
    fun anOptionalUpdateShowsItsSheetAfterTheSplashAndAForcedOneLeavesNoWayPastButTheUpdate() {
        val optional = startWithUpdate("OPTIONAL_UPDATE")
        var sheet: MaterialDialog? = null
        // The update sheet shows only after the splash, so it is waited for.
        ScreenHost.await { sheet = updateSheet(); sheet != null }
        // The sheet's buttons are rows of its list, and only exist after layout.
        layOut(sheet!!.getRecyclerView())
        assertEquals("Update", sheet!!.getRecyclerView().findViewById<TextView>(R.id.btnAppUpdatePositive).text.toString())
        assertEquals("Not now", sheet!!.getRecyclerView().findViewById<TextView>(R.id.btnAppUpdateNegative).text.toString())
        // Update opens the store page in another activity, and the sheet stays up.
        sheet!!.getRecyclerView().findViewById<View>(R.id.btnAppUpdatePositive).performClick()
        assertEquals("https://store.example/app", shadowOf(optional).nextStartedActivity.dataString)
        sheet!!.getRecyclerView().findViewById<View>(R.id.btnAppUpdateNegative).performClick()
        ScreenHost.shown(optional)
        assertFalse(sheet!!.isShowing)
        assertFalse(optional.isFinishing)

        // A second start, with the data file asking for a forced update.
        val forced = startWithUpdate("FORCE_UPDATE")
        ScreenHost.await { sheet = updateSheet(); sheet != null }
        // Cancelling, as a back press or an outside tap would, must not dismiss a forced update.
        sheet!!.cancel()
        assertTrue(sheet!!.isShowing)
        layOut(sheet!!.getRecyclerView())
        assertEquals("Close app", sheet!!.getRecyclerView().findViewById<TextView>(R.id.btnAppUpdateNegative).text.toString())
        // The only way past a forced update besides updating is closing, which finishes the
        // activity.
        sheet!!.getRecyclerView().findViewById<View>(R.id.btnAppUpdateNegative).performClick()
        assertTrue(forced.isFinishing)
    }
}
