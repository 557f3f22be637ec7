/*
 * Drives a live-score screen made of a tab pager, a "live only" filter switch that works only on
 * today's tab, a strip of featured items, and a shimmer or retry placeholder. setupViews attaches
 * the listeners and LiveData observers and then asks the view model to load. Each loading, error
 * or tabs emission ends in applyUiState, which works out the shimmer, tabs and retry visibility
 * from current values. The last applied visibility of each group is cached, so only real changes
 * animate. Page changes and reports from tab fragments pass the app bar collapse plus the active
 * tab's scroll offset to the host activity header. The socket acquirer is stopped on pause,
 * started on resume and released in onDestroyView, which also resets all view-bound state so a
 * recreated view starts from scratch.
 */
package com.drariza.anten.ui.livescore

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.SubscriptionRoutes
import app.databinding.LiveScoreBaseBinding
import app.databinding.ListSectionBinding2
import featured.FeaturedAdapter
import app.image.AppNavigator
import app.livescore.DeferredSocketAcquirer
import app.livescore.ui.TabItem
import app.livescore2.LiveScoreTabsAdapter
import androidx.navigation.fragment.findNavController
import deeplink.DeepLinkParser
import extensions.addItemSpacing
import com.drariza.anten.R
import com.drariza.anten.data.response.FeaturedContentItem
import com.drariza.anten.data.socket.LiveScoreSocketManager
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.utils.MediaUrlHelper
import com.drariza.anten.utils.SafeHorizontalLinearLayoutManager
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LiveScoreFragment : Hilt_LiveScoreFragment<LiveScoreViewModel, LiveScoreBaseBinding>() {
    /**
     * Handed, together with the root view, to the DeferredSocketAcquirer built in
     * getOrCreateSocketBinder.
     */
    @Inject
    lateinit var liveScoreSocketManager: LiveScoreSocketManager

    /**
     * Built lazily once a binding exists, and cleared in onDestroyView so that each new view gets
     * a new acquirer.
     */
    private var socketBinder: DeferredSocketAcquirer? = null

    /**
     * Replaced on every non-empty tabs emission; the old one is detached first so only one
     * mediator drives the tab layout.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Assigned in setupViewPager, which setupViews calls before observeTabs; the tabs observer
     * would fail on an unassigned adapter.
     */
    private lateinit var pagerAdapter: LiveScoreTabsAdapter

    // Set while the switch state is changed from code, so its listener ignores the change
    private var suppressSwitch = false

    /**
     * Last shimmer, tabs and retry visibility applied by inverseStateInit; null means nothing has
     * been applied yet, so the first pass always applies all three.
     */
    private var lastLoadingLoaded: Boolean? = null
    private var lastTabsVisible: Boolean? = null
    private var lastErrorVisible: Boolean? = null
    /**
     * Guards inflatePagerStubOnce and is reset in onDestroyView, because a new view has a new
     * stub.
     */
    private var pagerStubInflated: Boolean = false

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private var isTodayEnabled = false
    /**
     * Scroll offset of the active tab fragment, added to the app bar offset when the header is
     * positioned.
     */
    private var currentToolbarHeight = 0

    /**
     * Collapse distance as a positive number, e.g. a verticalOffset of -48 is stored as 48.
     */
    private var currentAppBarOffset = 0

    /**
     * Whether the active tab reports itself as scrolled; passed through to the host header.
     */
    private var activeTabScrolled = false

    override val viewModel: LiveScoreViewModel by viewModels()
    private val sharedPlayerViewModel: SharedPlayerViewModel by activityViewModels()
    /**
     * Lazy and held by the fragment, so one adapter instance is shared by the featured observer
     * and the player observers, and it outlives view recreation.
     */
    private val featuredAdapter by lazy { createFeaturedAdapter() }

    override val layoutId: Int = R.layout.fragment_live_score

    /**
     * Forwards only real changes: -120 then -120 again updates the header once.
     */
    private val onAppBarOffsetChanged =
        AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val newOffset = -verticalOffset
            if (currentAppBarOffset != newOffset) {
                currentAppBarOffset = newOffset
                updateHostToolbarFromOffsetAndActiveTab()
            }
        }


    override fun initViews() {
        binding?.setViewModel(viewModel)
    }

    /**
     * Stops the shimmer animation and the socket while paused; onResume restarts both.
     */
    override fun onPause() {
        binding?.shimmerLayout?.stopShimmer()
        // The socket is stopped on this callback and started again from onResume, while release happens
        // only in onDestroyView.
        socketBinder?.onStop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        (activity as? BaseMainActivity)?.refreshHeader()
        // Registered again on each resume and tied to the view lifecycle, so a login result is
        // only handled while the view exists.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "login_successfully",
            viewLifecycleOwner,
        ) { _, bundle ->
            handleLoginResult(bundle)
        }
        // Restarts the shimmer only if inverseStateInit or updateEmptyState left it visible.
        binding?.shimmerLayout?.let {
            if (it.visibility == View.VISIBLE) it.startShimmer()
        }

        // Creates the acquirer on first resume, because the binding root it needs exists only
        // after the view is created.
        getOrCreateSocketBinder()?.onStart()
    }

    override fun setupViews() {
        (activity as? BaseMainActivity)?.setupHeader(
            R.id.scoreHeader,
            viewLifecycleOwner,
            viewModel.promotionLoader.data,
        )

        binding?.appBar?.addOnOffsetChangedListener(onAppBarOffsetChanged)

        // The view pager must be set up before observeTabs runs, because the tabs observer submits
        // to pagerAdapter.
        setupViewPager()
        setupFilterSwitch()
        observeTabs()
        observeState()


        observeFeatured()

        observeSharedPlayer()

        binding?.button?.setOnClickListener { onRetryClick() }

        // Shows the shimmer at once when no tabs or error are present yet, before the load request
        // below changes the flags.
        updateEmptyState()
        viewModel.loadTabsAndInitialData()

        viewModel.loadFeaturedContent()
        viewModel.promotionLoader.refresh()

        // Syncs the visibility groups with whatever values the view model already holds, for
        // example after view recreation.
        applyUiState()
    }

    /**
     * Detaches listeners and resets offsets and caches so that a later view is not affected by
     * stale state.
     */
    override fun onDestroyView() {
        binding?.appBar?.removeOnOffsetChangedListener(onAppBarOffsetChanged)
        currentAppBarOffset = 0
        currentToolbarHeight = 0
        activeTabScrolled = false

        socketBinder?.onDestroy()
        socketBinder = null

        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        // Unregistering is wrapped so that a failure there does not stop the rest of the teardown.
        runCatching {
            pageChangeCallback?.let { cb ->
                binding?.viewPager?.unregisterOnPageChangeCallback(cb)
            }
        }
        pageChangeCallback = null

        binding?.shimmerLayout?.stopShimmer()
        binding?.shimmerLayout?.hideShimmer()
        // Detaching the adapter lets the pager drop its pages together with this view.
        binding?.viewPager?.adapter = null

        pagerStubInflated = false
        lastLoadingLoaded = null
        lastTabsVisible = null
        lastErrorVisible = null
        (binding?.secondStub?.binding as? ListSectionBinding2)?.list?.adapter = null
        super.onDestroyView()
    }

    /**
     * Maps a login result key to a subscription route; a missing key or any other key leaves
     * navigation untouched.
     */
    private fun handleLoginResult(bundle: Bundle) {
        val key = bundle.getString("login_listener_key") ?: return
        val destination = when (key) {
            "favorite_button" -> {
                SubscriptionRoutes.favorite(
                    apiUrl = MediaUrlHelper.ApiEndpoints.userFavoritesUrl(),
                )
            }

            "edit_profile_button" -> SubscriptionRoutes.editProfile()
            else -> return

        }
        destination.let { AppNavigator.navigate(findNavController(), it) }
    }

    /**
     * Reads a snapshot of all four LiveData values so that every observer feeds the same decision
     * in inverseStateInit.
     */
    private fun applyUiState() {
        if (binding == null) return

        val tabs = viewModel.tabsData.value.orEmpty()
        val isLoading = viewModel.loadingData.value == true
        val errorMessage = viewModel.errorMessageData.value
        val state = viewModel.activeData.value == true

        inverseStateInit(tabs, errorMessage, state, isLoading)
    }

    /**
     * Example: no tabs, error "x", active true, loading false gives no shimmer, no tabs and the
     * retry view. No tabs, no error and active false gives the shimmer. No tabs, no error, active
     * true and loading false shows none of the three.
     */
    private fun inverseStateInit(
        tabs: List<TabItem>,
        errorMessage: String?,
        state: Boolean,
        isLoading: Boolean,
    ) {
        val binding = binding ?: return

        // Shimmer shows only while there are no tabs and no error, and either no load has started
        // yet (state is the view model's active flag) or a load is running. An error message, even
        // with no tabs, switches to the retry view instead.
        val shouldShowShimmer = tabs.isEmpty() && (errorMessage.isNullOrBlank()) &&
            (!state || isLoading)

        // Tabs win whenever there are any, even if an error message is also set.
        val shouldShowTabs = tabs.isNotEmpty()


        val shouldShowRetry = shouldShowShimmer.not() && tabs.isEmpty() &&
            !errorMessage.isNullOrBlank()

        // Acts only when the decision changes, so repeated emissions do not restart the shimmer.
        if (lastLoadingLoaded != shouldShowShimmer) {
            lastLoadingLoaded = shouldShowShimmer
            if (shouldShowShimmer) {
                // The pager stub is inflated before the shimmer appears, so the shimmer and the
                // pager share the same inflated layout.
                inflatePagerStubOnce()
                binding.shimmerLayout.setVisibility(View.VISIBLE)
                binding.shimmerLayout.showShimmer(true)
                binding.shimmerLayout.startShimmer()
            } else {
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.hideShimmer()
                binding.shimmerLayout.setVisibility(View.INVISIBLE)
            }
        }

        // Fades only on a change; otherwise visibility is set directly, which also settles views
        // that were changed elsewhere, such as by updateEmptyState.
        if (lastTabsVisible != shouldShowTabs) {
            lastTabsVisible = shouldShowTabs
            setVisibleAnimated(shouldShowTabs, binding.tabLayout, binding.liveSwitchContainer, binding.viewPager)
        } else {
            if (shouldShowTabs) {
                binding.tabLayout.visibility = View.VISIBLE
                binding.liveSwitchContainer.visibility = View.VISIBLE
                binding.viewPager.visibility = View.VISIBLE
            } else {
                binding.tabLayout.visibility = View.GONE
                binding.liveSwitchContainer.visibility = View.GONE
                binding.viewPager.visibility = View.GONE
            }
        }

        if (lastErrorVisible != shouldShowRetry) {
            lastErrorVisible = shouldShowRetry
            binding.errorContainer.setVisibility(if (shouldShowRetry) View.VISIBLE else View.GONE)
        }

        // Set on every pass, so the text becomes empty once the error clears.
        binding.titleText.text = errorMessage.orEmpty()
    }

    /**
     * Fades views in over 160 ms from alpha 0, or out over 90 ms and then GONE. Alpha is reset to
     * 1 after hiding so that later direct visibility changes show the view fully opaque.
     */
    private fun setVisibleAnimated(
        visible: Boolean,
        vararg views: View,
    ) {
        // Cancelling first stops an earlier fade-out's end action, whose GONE would otherwise undo
        // a show that follows straight after.
        views.forEach { v ->
            v.animate().cancel()

            if (visible) {
                if (v.visibility == View.VISIBLE) {
                    v.alpha = 1f
                    v.visibility = View.VISIBLE
                } else {
                    v.alpha = 0f
                    v.visibility = View.VISIBLE
                    v.animate().alpha(1f).setDuration(160L).start()
                }
            } else {
                if (v.visibility == View.VISIBLE) {
                    v.animate()
                        .alpha(0f)
                        .setDuration(90L)
                        .withEndAction {
                            v.visibility = View.GONE
                            v.alpha = 1f
                        }
                        .start()
                } else {
                    v.visibility = View.GONE
                    v.alpha = 1f
                }
            }
        }
    }

    private fun createFeaturedAdapter(): FeaturedAdapter =
        FeaturedAdapter { item -> onFeaturedClicked(item) }

    /**
     * A link that parses to a time goes to the shared player; any other link is opened through the
     * navigator, and an item with no link does nothing.
     */
    private fun onFeaturedClicked(item: FeaturedContentItem) {
        val link = item.link ?: return

        val time = DeepLinkParser.parseTime(link)
        if (time != null) {
            sharedPlayerViewModel.setTimeAndApiUrl(time)
        } else {
            AppNavigator.openLink(this, link)
        }
    }

    /**
     * Hides the section on null or empty content and inflates the stub on the first non-empty
     * content. The list is configured only while it has no adapter, so the layout manager and
     * spacing are not added twice.
     */
    private fun observeFeatured() {
        binding?.let { binding ->
            viewModel.featuredMediator.observe(viewLifecycleOwner) { content ->
                if (content == null || content.items.isEmpty()) {
                    if (binding.secondStub.isInflated) {
                        (binding.secondStub.binding as? ListSectionBinding2)?.root?.visibility =
                            View.GONE
                    }
                    return@observe
                }

                if (!binding.secondStub.isInflated) {
                    binding.secondStub.viewStub?.inflate()
                }
                (binding.secondStub.binding as? ListSectionBinding2)?.let { sectionBinding ->
                    sectionBinding.setItems(content)

                    with(sectionBinding.list) {
                        if (adapter == null) {
                            adapter = featuredAdapter
                            layoutManager =
                                SafeHorizontalLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                            addItemSpacing(requireContext())
                            setHasFixedSize(true)
                            itemAnimator = null
                        }
                    }

                    sectionBinding.root.visibility = View.VISIBLE

                    // Applies the current player time before submitting, so a freshly bound list
                    // shows the right selection.
                    sharedPlayerViewModel.timeLive.value?.let { time ->
                        featuredAdapter.setSelectedId(time)
                    }

                    featuredAdapter.submitList(content.items)
                }
            }
        }
    }

    private fun observeSharedPlayer() {
        // Any fullscreen emission clears the selection, whatever its value; a time emission then
        // selects that item again.
        sharedPlayerViewModel.fullscreenLive.observe(viewLifecycleOwner) { _ ->
            featuredAdapter.setSelectedId(null)
        }
        sharedPlayerViewModel.timeLive.observe(viewLifecycleOwner) { time ->
            featuredAdapter.setSelectedId(time)
        }
    }

    /**
     * Forces the tabs to reload even if they were loaded before, and refreshes the featured items
     * and promotions.
     */
    private fun onRetryClick() {
        viewModel.loadTabsAndInitialData(force = true)
        viewModel.loadFeaturedContent()
        viewModel.promotionLoader.refresh()
    }

    /**
     * User changes on a non-today tab are reverted to off and never reach the view model; changes
     * on today's tab are saved with saveLastToday.
     */
    private fun setupFilterSwitch() {
        val switch = binding?.toggle ?: return

        // Toggle user action: must be today AND user checking it
        switch.setOnCheckedChangeListener { _, isChecked ->
            if (suppressSwitch) return@setOnCheckedChangeListener

            if (!isCurrentTabToday()) {
                suppressSwitch = true
                switch.setChecked(false)
                suppressSwitch = false
                return@setOnCheckedChangeListener
            }

            viewModel.setLiveOnlyFilter(isChecked, saveLastToday = true)
        }

        // Reflect saved filter state
        viewModel.liveOnlyFilterData.observe(viewLifecycleOwner) { enabled ->
            val shouldBeOn = (enabled == true)

            // Suppression keeps the listener from sending the saved value back to the view model.
            suppressSwitch = true
            if (switch.isChecked != shouldBeOn) switch.setChecked(shouldBeOn)
            suppressSwitch = false
        }
    }

    /**
     * An empty emission leaves the pager and mediator untouched, but still recomputes the
     * visibility groups.
     */
    private fun observeTabs() {
        viewModel.tabsData.observe(viewLifecycleOwner) { data ->
            val binding = binding ?: return@observe
            val tabs = data.orEmpty()

            if (tabs.isNotEmpty()) {
                pagerAdapter.submitTabs(tabs)

                tabLayoutMediator?.detach()

                tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.setText(tabs[position].title)
                }
                tabLayoutMediator?.attach()

                // Picks the first tab marked selected, e.g. [a, b*, c] gives 1, and 0 when none is
                // marked; it jumps without smooth scrolling.
                val idx = tabs.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0
                if (binding.viewPager.currentItem != idx) {
                    binding.viewPager.setCurrentItem(idx, false)
                }

                // Posted so that the today check reads the pager's current item after the jump has
                // been applied.
                binding.viewPager.post {
                    isTodayEnabled = isCurrentTabToday()
                    updateTodayLiveSwitch()
                }
            }
            applyUiState()
        }
    }

    /**
     * Shows the shimmer unless there are tabs, an error, or an active view model that is no longer
     * loading. It leaves the last* caches alone, so the next applyUiState still applies
     * everything.
     */
    private fun updateEmptyState() {
        val binding = binding ?: return
        val accordList = viewModel.tabsData.value.orEmpty()
        val errorMessage = viewModel.errorMessageData.value

        if (accordList.isNotEmpty() || errorMessage.isNullOrBlank().not()) {
            return
        }

        val state = viewModel.activeData.value == true
        val isLoading = viewModel.loadingData.value == true

        if (state && !isLoading) {
            return
        }

        inflatePagerStubOnce()
        binding.shimmerLayout.setVisibility(View.VISIBLE)
        binding.shimmerLayout.showShimmer(true)
        binding.shimmerLayout.startShimmer()

        binding.tabLayout.visibility = View.GONE
        binding.liveSwitchContainer.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
    }

    /**
     * Each emission recomputes the whole UI from current values, not from the emitted value.
     */
    private fun observeState() {
        viewModel.loadingData.observe(viewLifecycleOwner) { applyUiState() }
        viewModel.errorMessageData.observe(viewLifecycleOwner) { applyUiState() }
        viewModel.loadingData.observe(viewLifecycleOwner) { applyUiState() }
    }

    private fun inflatePagerStubOnce() {
        if (pagerStubInflated) return
        binding?.firstStub?.viewStub?.let { stub ->
            if (stub.parent != null) {
                stub.inflate()
            }
        }
        pagerStubInflated = true
    }

    /**
     * Returns null before the view exists, so onResume skips starting the socket in that case.
     */
    private fun getOrCreateSocketBinder(): DeferredSocketAcquirer? {
        val binding = binding ?: return null
        if (socketBinder == null) {
            socketBinder = DeferredSocketAcquirer(
                binding.root,
                liveScoreSocketManager,
            )
        }
        return socketBinder
    }

    /**
     * Keeps one neighbouring page alive on each side. On each page selection it refreshes the
     * switch and looks up the child tab fragment by URL to update the header.
     */
    private fun setupViewPager() {
        val binding = binding ?: return
        pagerAdapter = LiveScoreTabsAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.offscreenPageLimit = 1

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val tabs = viewModel.tabsData.value.orEmpty()
                val selectedTabUrl = tabs.getOrNull(position)?.url

                isTodayEnabled = selectedTabUrl.isTodayUrl()
                updateTodayLiveSwitch()
                // The tab fragment may not exist yet, giving null; onTabBecameActive covers the
                // case when it attaches later.
                val stackFragment = childFragmentManager.fragments
                    .filterIsInstance<LiveScoreTabFragment>()
                    .firstOrNull { it.tabUrl() == selectedTabUrl }

                applyActiveTab(stackFragment)
            }
        }

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    /**
     * A null fragment resets the header contribution to 0 and to not scrolled.
     */
    private fun applyActiveTab(fragment: LiveScoreTabFragment?) {
        currentToolbarHeight = fragment?.scrollOffset ?: 0
        activeTabScrolled = fragment?.isScrolled() == true
        updateHostToolbarFromOffsetAndActiveTab()
    }

    /**
     * Called by tab fragments; it applies only when the tab's URL matches the current page, so
     * tabs kept alive off screen cannot move the header.
     */
    fun onTabBecameActive(tab: LiveScoreTabFragment) {
        val binding = binding ?: return
        val pos = binding.viewPager?.currentItem ?: return
        val tabs = viewModel.tabsData.value.orEmpty()
        val activeUrl = tabs.getOrNull(pos)?.url
        if (activeUrl == tab.tabUrl()) applyActiveTab(tab)
    }

    private fun isCurrentTabToday(): Boolean {
        val binding = binding ?: return false
        val tabs = viewModel.tabsData.value.orEmpty()
        val currentTabUrl = (tabs.getOrNull(binding.viewPager.currentItem))?.url
        return currentTabUrl.isTodayUrl()
    }

    /**
     * The header receives the sum of both offsets, e.g. an app bar offset of 40 plus a tab scroll
     * of 100 gives 140.
     */
    private fun updateHostToolbarFromOffsetAndActiveTab() {
        val host = activity as? BaseMainActivity ?: return
        host.updateHeaderOffset(R.id.scoreHeader, currentAppBarOffset + currentToolbarHeight, activeTabScrolled)
    }

    private fun updateTodayLiveSwitch() {
        val binding = binding ?: return
        val isToday = isCurrentTabToday()

        // The try/finally clears suppression even if a step throws, so the switch listener is not
        // left muted.
        suppressSwitch = true
        try {
            binding.toggle.isEnabled = isToday
            binding.toggle.isClickable = isToday

            val colorRes = if (isToday) R.color.white else R.color.gray
            val color = ContextCompat.getColor(requireContext(), colorRes)
            binding.subtitleText.setTextColor(color)

            // Off-today tabs force the switch off without saving, and today's tab restores the
            // saved value.
            if (!isToday) {
                if (binding.toggle.isChecked) binding.toggle.setChecked(false)
            } else {
                val savedOn = viewModel.liveOnlyFilterData.value == true
                if (binding.toggle.isChecked != savedOn) binding.toggle.setChecked(savedOn)
            }
        } finally {
            suppressSwitch = false
        }
    }

    // A tab is "today" when its URL has a "today" path segment or its path ends with "/today"
    private fun String?.isTodayUrl(): Boolean {
        // Example: a URL with the path /scores/today?d=1 has the segment "today" and is true. If
        // parsing throws, a plain substring check for "/today" is used instead.
        val url = this?.takeIf { it.isNotBlank() } ?: return false
        return try {
            val u = Uri.parse(url)
            u.pathSegments.any { it.equals("today", ignoreCase = true) } ||
                u.path?.trim()?.lowercase()?.endsWith("/today") == true
        } catch (e: Exception) {
            url.trim().lowercase().contains("/today")
        }
    }
}
