/*
 * Drives the app's screens from one activity. onCreate binds the layout, finds or creates the
 * navigation host, and routes three view model streams into dialogs, store calls and navigation.
 * The splash screen then calls afterSplashProcess, which fills the tab menu, replaces the splash
 * with the start tab and routes any startup link. Screens call the public helpers to show or hide
 * the toolbar, tabs and search icon, and setupHeader keeps one PromotionSlot per header id,
 * drawing only the current slot's promotion. Store outcomes return through the PurchaseListener
 * callbacks.
 */
package com.drariza.anten.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.SubscriptionRoutes
import app.databinding.MainBinding
import app.image.AppDialogs
import app.image.AppNavigator
import app.image.ToastHelper
import app.promotion.HeaderPromotion
import app.purchase.PurchaseListener
import billing.StoreBilling
import com.bumptech.glide.Glide
import com.drariza.anten.R
import com.drariza.anten.data.AppTabModel
import com.drariza.anten.data.BasePurchase
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.ui.film.FilmListDirections
import com.drariza.anten.viewmodel.BaseMainViewModel
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navigation.StartupArgs
import util.FcmPreferences

/**
 * The single activity: hosts the main navigation graph (starting at the splash screen) and the
 * bottom tabs that the server's init configuration lists.
 */
@AndroidEntryPoint
class BaseMainActivity : Hilt_BaseMainActivity(), PurchaseListener {

    /** A header that a screen set up: its promotion, shown in the header while it is current. */
    class PromotionSlot(val headerId: Int) {
        /**
         * Holds the latest value from the screen's LiveData; when it is null, refreshHeader only
         * clears the logo's click.
         */
        var promotion: HeaderPromotion? = null
        var pendingHide: Runnable? = null
    }

    lateinit var binding: MainBinding
    lateinit var navController: NavController

    private val mainViewModel: BaseMainViewModel by viewModels()
    private val sharedPlayerViewModel: SharedPlayerViewModel by viewModels()

    val promotionSlots = mutableMapOf<Int, PromotionSlot>()
    /**
     * This is the slot the header shows: the latest setupHeader call takes it, and hidePromotion
     * clears it.
     */
    var currentPromotion: PromotionSlot? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.setViewModel(mainViewModel)
        binding.menuIcon.setOnClickListener { AppNavigator.navigate(navController, SubscriptionRoutes.settings()) }
        // The tabs stay hidden until afterSplashProcess has built the menu, so the splash shows
        // without them.
        binding.bottomNavigation.visibility = View.GONE
        // After a configuration change or a process restore, the fragment manager already holds
        // the host, so it is reused with its back stack; only a first start creates a new one.
        val host = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? NavHostFragment
            ?: NavHostFragment.create(R.navigation.main_navigation).also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navController = host.navController
        // Every UiAction from the view model goes through handleUiAction, and only while this
        // activity is started.
        mainViewModel.uiAction.observe(this, ::handleUiAction)
        // The user info comes in after sign-in (and after a checked order): the known push token goes to the user.
        mainViewModel.userInfo.observe(this) { FcmPreferences.token()?.let(mainViewModel::updateFcmToken) }
        // A program chosen on any screen opens its detail screen with the player, as the channel list opens it.
        sharedPlayerViewModel.programLive.observe(this) {
            navController.navigate(R.id.programDetailFragment, bundleOf("apiUrl" to it))
        }
    }

    /**
     * Called by the splash screen once the init configuration is in: builds the bottom tabs, opens
     * the selected (or first) tab and then the deep link the app was started with.
     */
    fun afterSplashProcess(tabs: List<AppTabModel>, startupArgs: StartupArgs) {
        val menu = binding.bottomNavigation.menu
        // Cleared first so that a second call does not add the tabs twice.
        menu.clear()
        // Resource ids are never 0, so 0 marks that no tab has been added yet.
        var start = 0
        // The index counts only valid tabs: with tabs A, B (invalid) and C, C gets order 1.
        tabs.filter { it.isValidMenu() }.forEachIndexed { index, tab ->
            val destination = tabDestination(tab.normalizedCode)
            menu.add(Menu.NONE, destination, index, tab.title)
            // The first valid tab is the fallback, and each selected tab overrides it: live, movie
            // (selected), profile (selected) starts on profile.
            if (start == 0 || tab.isSelected == true) start = destination
        }
        // With no valid tab, the splash stays, the tabs stay hidden, and the startup link and
        // update check are skipped.
        if (start == 0) return
        // A tab tap then goes to the destination whose id equals the item id, which is why
        // destination ids serve as item ids.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
        binding.bottomNavigation.visibility = View.VISIBLE
        // Popping up to and including the splash means back from the start tab leaves the app
        // instead of returning to the splash.
        navController.navigate(
            start, null,
            NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
        )
        startupArgs.intentData?.let {
            // The payment gateway sends the user back with a link whose last part is the order: ".../order/42",
            // or a cinema ticket's order: ".../ticket/42", whose result screen reads the ticket.
            val orderId = if (it.toString().contains("order") || it.toString().contains("ticket")) it.lastPathSegment?.toLongOrNull() else null
            // The ticket test needs a whole path segment. ".../ticket/42" opens the ticket result
            // with orderId 42, and ".../order/42" has order 42 checked. ".../news/7", or a last
            // segment that is not a number, goes to handleDeepLink.
            if (orderId != null && it.pathSegments.contains("ticket")) navController.navigate(R.id.ticketResultFragment, bundleOf("orderId" to orderId))
            else if (orderId != null) mainViewModel.checkOrder(orderId)
            else navController.handleDeepLink(Intent(Intent.ACTION_VIEW, it))
        }
        mainViewModel.checkAppUpdate()
    }

    /** What the main view model hands the activity: loading, the update sheet, store purchases, results, screens. */
    private fun handleUiAction(action: UiAction) {
        // Any other UiAction falls to else and does nothing until it gets a branch here.
        when (action) {
            is UiAction.Loading.Show -> AppDialogs.showLoadingDialog(this)
            is UiAction.Loading.Hide -> AppDialogs.dismissLoadingDialog()
            is UiAction.Main.ShowUpdateApp -> AppDialogs.showUpdateDialog(
                this, this, action.rows, mainViewModel.appListCallback, action.appUpdateState
            )
            is UiAction.Main.OpenUpdateUrl -> action.rowModel.url?.let { AppNavigator.INSTANCE.openCustomTab(this, it, false) }
            is UiAction.Main.CloseApp -> finish()
            is UiAction.Purchase.InAppBilling -> StoreBilling.purchase(this, action.sku, action.payloadData, this)
            is UiAction.PurchaseResult.NavigateToPurchaseResult ->
                lifecycleScope.launch { navigateToPurchaseResult(this@BaseMainActivity, action) }
            is UiAction.PurchaseResult.ConsumePurchasedItem -> StoreBilling.consume(action.purchase)
            is UiAction.ProgramNormal.NavigateToSubscriptionList ->
                AppNavigator.navigate(navController, SubscriptionRoutes.packageList(action.apiUrl, false))
            is UiAction.Subscription.NavigateToPackageDuration ->
                AppNavigator.navigate(navController, SubscriptionRoutes.toPackageDuration(action.apiUrl, false))
            is UiAction.ProgramNormal.NavigateToUserSubscription -> AppNavigator.INSTANCE.safeNavigateWithBundle(
                navController, R.id.subscriptionsHistoryFragment, bundleOf("apiUrl" to action.apiUrl)
            )
            is UiAction.NavigateToLogin ->
                AppNavigator.navigate(navController, SubscriptionRoutes.toLogin(action.loginDoneListener))
            is UiAction.Profile.EditUserInfo -> AppNavigator.navigate(navController, SubscriptionRoutes.editProfile())
            else -> Unit
        }
    }

    /** The store's answer to a purchase it did not complete: its reason is shown. */
    override fun onPurchaseResult(prodId: String, reason: String) {
        // prodId is unused; only the store's reason reaches the user.
        ToastHelper.instance.showBottomToast(this, reason)
    }

    /** A purchase the store completed: the backend checks it against the pending order. */
    override fun onPurchaseCompleted(purchase: BasePurchase) {
        mainViewModel.handlePaymentRedirect(purchase)
    }

    /**
     * Returns one id that serves both as the menu item id and as the destination; any unknown code
     * lands on the feed graph.
     */
    private fun tabDestination(code: String): Int = when (code) {
        AppTabModel.Types.LIVE -> R.id.programListFragment
        AppTabModel.Types.CHANNELS -> R.id.tvChannelsListFragment
        AppTabModel.Types.MOVIE -> R.id.FilmListFragment
        AppTabModel.Types.ARCHIVE -> R.id.archiveListFragment
        AppTabModel.Types.PROFILE -> R.id.profileFragment
        AppTabModel.Types.LIVESCORE -> R.id.liveScoreFragment
        else -> R.id.feed_navigation
    }

    fun setToolbarTitle(title: String) {
        binding.setTitle(title)
    }

    /**
     * Main, feed and favorites look alike: toolbar and tabs shown, search hidden.
     */
    fun showMainLayout() = showLayout(search = false)

    fun showFeedLayout() = showLayout(search = false)

    fun showFavoritesLayout() = showLayout(search = false)

    fun showFilmLayout() = showLayout(search = true).also {
        binding.searchIcon.setOnClickListener { AppNavigator.navigate(navController, FilmListDirections.toSearchMovie()) }
    }

    private fun showLayout(search: Boolean) {
        binding.toolbarLayout.visibility = View.VISIBLE
        binding.bottomNavigation.visibility = View.VISIBLE
        binding.searchIcon.visibility = if (search) View.VISIBLE else View.GONE
    }

    fun hideBottomSheet() {
        binding.bottomNavigation.visibility = View.GONE
    }

    fun stopPlayer() {
        sharedPlayerViewModel.stopPlayer()
    }

    fun stopBackgroundPlayback() {
        sharedPlayerViewModel.stopPlayer()
    }

    /** A screen's header: its promotion shows in the header while that screen is resumed. */
    fun setupHeader(headerId: Int, owner: LifecycleOwner, promotion: LiveData<HeaderPromotion?>) {
        // Each call makes a fresh slot, so a screen set up again starts without its old promotion
        // until its LiveData delivers one.
        val slot = PromotionSlot(headerId)
        promotionSlots[headerId] = slot
        currentPromotion = slot
        owner.lifecycle.addObserver(DestroyObserver(slot, this, headerId))
        // Updates stop while the screen is stopped; an update from a slot that is not current is
        // stored but not drawn.
        promotion.observe(owner) {
            slot.promotion = it
            if (currentPromotion === slot) refreshHeader()
        }
    }

    fun refreshHeader() {
        // setOnClickListener returns Unit, so this clears the click and leaves, keeping the
        // header's visibility and image as they were.
        val promotion = currentPromotion?.promotion ?: return binding.logoImage.setOnClickListener(null)
        binding.headerLayout.visibility = View.VISIBLE
        Glide.with(binding.logoImage).load(promotion.imageUrl).into(binding.logoImage)
        // The click captures this promotion, so it opens the target shown at refresh time even if
        // the slot changes later.
        binding.logoImage.setOnClickListener { openHeaderPromotion(promotion.action) }
    }

    fun hidePromotion() {
        // Until setupHeader sets a slot again, promotion updates are stored but not drawn, and
        // scroll offsets are ignored.
        currentPromotion = null
        binding.headerLayout.visibility = View.GONE
        binding.logoImage.setOnClickListener(null)
    }

    fun updateHeaderOffset(headerId: Int, offset: Int, scrolled: Boolean) {
        if (currentPromotion?.headerId != headerId) return
        // Offset 120 gives translationY -120, sliding the header up by the scrolled amount.
        binding.headerLayout.translationY = -offset.toFloat()
        // isSelected lets a state-list drawable or color change the header's look once scrolled.
        binding.headerLayout.isSelected = scrolled
    }

    fun openHeaderPromotion(target: UiAction.PromotionTarget) {
        // Any other target type falls to else, so a click on it does nothing.
        when (target) {
            is UiAction.PromotionTarget.OpenBrowser ->
                AppNavigator.INSTANCE.openCustomTab(this, target.url, false)
            is UiAction.PromotionTarget.ApplicationRedirect ->
                AppNavigator.INSTANCE.openApp(this, target.packageName)
            is UiAction.PromotionTarget.PackageProfile -> sharedPlayerViewModel.openPackage(target.apiUrl)
            is UiAction.PromotionTarget.EditProfile -> navController.navigate(R.id.profileFragmentInfo)
            is UiAction.PromotionTarget.LiveProgram -> sharedPlayerViewModel.setTimeAndApiUrl(target.programId)
            is UiAction.PromotionTarget.ArchiveProgram -> sharedPlayerViewModel.setApiUrl(target.apiUrl)
            else -> Unit
        }
    }
}
