package com.drariza.anten.ui.subscriptionlist

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiscountCodeItemBinding
import app.image.ConfigFlags
import app.list.adapter.AppUpdateAdapter
import billing.StoreBilling
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.drariza.anten.R
import com.drariza.anten.firebase.AntenFirebaseMessagingService
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.ui.ScreenHost
import com.drariza.anten.ui.login.LoginFragment
import com.drariza.anten.ui.payment.PaymentFragment
import com.drariza.anten.ui.purchaseresult.PurchaseResultFragment
import com.drariza.anten.ui.subcriptionduration.SubscriptionDurationFragment
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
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

    private fun texts(view: View) = ScreenHost.texts(view, mutableListOf())

    private fun screen(activity: BaseMainActivity) = ScreenHost.shown(activity)!!.requireView()

    /** Lays out the screen's lists and returns the row (a list's child) that shows [text], once it shows. */
    private fun row(activity: BaseMainActivity, text: String): View {
        var found: View? = null
        ScreenHost.await {
            views(screen(activity)).filterIsInstance<RecyclerView>().forEach { it.measure(1080, 4000); it.layout(0, 0, 1080, 4000) }
            found = views(screen(activity)).firstOrNull { it.parent is RecyclerView && texts(it).any { t -> t.contains(text) } }
            found != null
        }
        return found!!
    }

    /** The app update sheet on screen, or null. */
    private fun updateSheet(): MaterialDialog? = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
        .lastOrNull { it.isShowing && runCatching { it.getRecyclerView().adapter is AppUpdateAdapter }.getOrDefault(false) }

    private fun toast(): List<String> = texts(ShadowToast.getLatestToast().view!!)

    /** Opens the packages from the toolbar and the durations of [pack], and taps the duration [duration]. */
    private fun choose(activity: BaseMainActivity, pack: String, duration: String) {
        activity.binding.loginButton.performClick()
        row(activity, pack).findViewById<View>(R.id.actionButton).performClick()
        ScreenHost.await { ScreenHost.shown(activity) is SubscriptionDurationFragment }
        row(activity, duration).findViewById<View>(R.id.btn_subscriptionDuration).performClick()
    }

    /** A guest on the way to a package signs in with the code the stand-in sends to [phone]. */
    private fun signIn(activity: BaseMainActivity, phone: String) {
        choose(activity, "Gold", "1 month")
        ScreenHost.await { ScreenHost.shown(activity) is LoginFragment }
        views(screen(activity)).filterIsInstance<EditText>().first().setText(phone)
        screen(activity).findViewById<View>(R.id.otp_send_code).performClick()
        ScreenHost.await { sms(phone) != null && views(screen(activity)).any { it is EditText } }
        views(screen(activity)).filterIsInstance<EditText>().first().setText(sms(phone))
        ScreenHost.await { ConfigFlags.isLoggedIn() }
    }

    /** The running stand-in, the same one that ScreenHost.start() starts afresh. */
    private val standIn = StandIn.start()

    private fun sms(phone: String) = standIn.log().lastOrNull { it.startsWith("SMS to $phone") }?.substringAfterLast(' ')

    @Test
    fun theToolbarButtonOpensThePackagesAndSigningInOnTheWaySendsThePushToken() {
        val activity = ScreenHost.start()
        assertNull(updateSheet())
        Robolectric.buildService(AntenFirebaseMessagingService::class.java).create().get().onNewToken("push-1")

        activity.binding.loginButton.performClick()
        assertTrue(texts(row(activity, "Gold")).contains("Every live match"))
        row(activity, "Silver")
        signIn(activity, "09121110000")

        val user = ConfigFlags.getUserInfo()!!.userId
        ScreenHost.await { standIn.log().contains("push token of user $user: push-1") }
    }
}
