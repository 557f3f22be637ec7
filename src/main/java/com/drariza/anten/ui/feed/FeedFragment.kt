/*
 * Renders FeedViewModel's feed state as one of three screens: a shimmer placeholder, an error
 * panel with a retry button, or content made of an auto-scrolling slideshow, a lazily inflated
 * featured list and a tabbed pager. Three collectors run while the view is at least STARTED: feed
 * state goes through handleState, the loading flag drives the refresh spinner, and featured
 * updates apply only while content is visible. Tab pages register themselves by URL through
 * addTabFragment, and getCurrentTabFragment maps the pager's current position back to one of them;
 * pull-to-refresh, the scroll-up check and onDismissed rely on it. The activity-scoped
 * SharedPlayerViewModel decides which featured item is highlighted, and onDestroyView releases
 * adapters, the mediator and the app bar listener.
 */
package com.drariza.anten.ui.feed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.R
import com.drariza.anten.data.response.FeaturedContentItem
import com.drariza.anten.data.response.feed.FeedItem
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.utils.SafeHorizontalLinearLayoutManager
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FeedFragmentBinding
import app.databinding.ListSectionBinding2
import app.feed.FeedTabAdapter
import app.feed.SlideshowAdapter
import card.CardModel
import featured.FeaturedAdapter
import app.image.AppNavigator
import kotlinx.coroutines.launch
import app.ui.nav.NavigatorExtrasKt.buildNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.purchase.DismissListener
import androidx.transition.Fade as FadeTransition
import extensions.addItemSpacing as applyItemDecoration
import deeplink.DeepLinkParser.parseTime as parseLinkId

@AndroidEntryPoint
class FeedFragment :
    Hilt_FeedFragment<FeedViewModel, FeedFragmentBinding>(),
    DismissListener {

    override val viewModel: FeedViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_feed

    /**
     * Created once per fragment instance and reused when the view is recreated, because
     * onDestroyView only detaches it from the pager.
     */
    private val slideshowAdapter by lazy {
        createSlideshowAdapter()
    }

    /**
     * Built on the first non-empty featured list and nulled in onDestroyView, so each new view
     * builds its own adapter and list setup.
     */
    private var featuredAdapter: FeaturedAdapter? = null
    /**
     * Scoped to the activity, so other screens of the same activity see the same time and
     * fullscreen values.
     */
    private val sharedViewModel: SharedPlayerViewModel by activityViewModels()
    /**
     * Maps a tab URL to its page fragment. Entries come only through addTabFragment and
     * removeTabFragment.
     */
    private val tabFragments = mutableMapOf<String, FeedTabFragment>()
    /**
     * Exists only after a non-empty slideshow has been shown, which is why every use first checks
     * isInitialized.
     */
    private lateinit var autoScrollHelper: FeedAutoScroller
    /**
     * The pager the current scroller drives. showSlideshow compares it by identity to detect a
     * recreated view.
     */
    private var autoScrollPager: View? = null
    private var pagerAdapter: FeedTabAdapter? = null
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Whether the AppBarLayout is fully expanded (vertical offset 0).
     *
     * Read by the swipe-refresh scroll-up callback: while this is false,
     * pull-to-refresh is blocked.
     */
    private var appBarExpanded = true
    /**
     * Offset 0 means fully expanded. Any collapse reports a negative offset, which sets the flag
     * to false.
     */
    private val offsetListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            appBarExpanded = verticalOffset == 0
        }

    override fun bindObservables() {
        // Observe states
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and starts again on return, so updates are not
            // applied while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.feedStateFlow.collect { handleState(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingFlow.collect {
                    binding?.swipeRefresh?.isRefreshing = it
                }
            }
        }

        // Featured updates are applied only while the content is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.featuredStateFlow.collect { featured ->
                    if (binding?.swipeRefresh?.isVisible == true) {
                        showFeatured(featured)
                    }
                }
            }
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        // The emitted value is ignored: any fullscreen change, true or false, clears the featured
        // highlight.
        sharedViewModel.fullscreenLive.observe(viewLifecycleOwner) { isFullScreen ->
            clearFeatured(isFullScreen)
        }
        // A time value highlights the matching featured item, and null clears the highlight.
        sharedViewModel.timeLive.observe(viewLifecycleOwner) { time ->
            setFeatured(time)
        }
    }

    private fun clearFeatured(isFullScreen: Boolean?) {
        featuredAdapter?.setSelectedId(null)
    }

    private fun setFeatured(it: Long?) {
        featuredAdapter?.setSelectedId(it)
    }

    override fun initViews() {
        binding?.setViewModel(viewModel)
        binding?.shimmerLayout?.startShimmer()
        binding?.tabs?.clipToOutline = true
    }

    override fun onPostCreateView() {
        // No-op.
    }

    override fun onViewReady() {
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING,
        )

        binding?.menuButton?.apply {
            // This name must match the shared-element key passed in navigateToSearch for the
            // transition to pair up.
            ViewCompat.setTransitionName(this, SHARED_ELEMENT_SEARCH)
            setOnClickListener {
                onSearchClick(btn = this, it)
            }
        }
        binding?.title?.setOnClickListener {
            onHeaderClick(it)
        }

        registerScrollListeners()
    }

    private fun registerScrollListeners() {
        binding?.appBar?.addOnOffsetChangedListener(offsetListener)

        binding?.swipeRefresh?.apply {
            /**
             * Returns true (= "child can still scroll up", so no pull-to-refresh)
             * when the AppBar is not fully expanded or the current tab's list
             * can still scroll up.
             */
            setOnChildScrollUpCallback { _, _ ->
                val currentFragment = getCurrentTabFragment()
                // With no binding, no adapter or an unregistered tab, the list counts as unable to
                // scroll up.
                val recyclerViewCanScrollUp = currentFragment?.canScrollUp() ?: false
                // Example: app bar collapsed gives true, so refresh is blocked. App bar expanded
                // and list at its top gives false || false, so refresh is allowed.
                !appBarExpanded || recyclerViewCanScrollUp
            }

            setOnRefreshListener {
                // The view model and the visible tab refresh separately. Other tabs keep their
                // content.
                viewModel.refresh()
                getCurrentTabFragment()?.refreshFeed()
            }
        }
    }

    private fun onSearchClick(
        btn: ImageButton,
        it: View,
    ) {
        navigateToSearch(btn)
    }

    private fun onHeaderClick(it: View) {
        findNavController().navigate(R.id.actionQuestion)
    }

    private fun navigateToSearch(view: View) {
        // The search button does nothing unless the state is Success with a non-blank searchUrl.
        val state = viewModel.feedStateFlow.value as? FeedState.Success ?: return
        val searchUrl = state.searchUrl ?: return
        if (searchUrl.isBlank()) return

        try {
            // The 400 ms fades are set right before navigating and removed again in onResume, so
            // they affect only this transition.
            exitTransition = FadeTransition().apply {
                duration = 400L
            }
            reenterTransition = FadeTransition().apply {
                duration = 400L
            }

            val extras = buildNavigatorExtras(view to SHARED_ELEMENT_SEARCH)

            findNavController().navigate(
                FeedFragmentDirections.FACTORY.actionToFeedSearchFragment(searchUrl),
                extras,
            )
        } catch (err: Exception) {
            // Clearing here stops a failed attempt's fades from applying to later navigation.
            clearTransitions()
            Log.d("FeedFragment", "openFeedSearch failed: ${err.message}")
        }
    }

    override fun onPause() {
        super.onPause()
        if (::autoScrollHelper.isInitialized) {
            // Auto-scrolling stops while paused and restarts from onResume.
            autoScrollHelper.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        clearTransitions()
        (activity as? BaseMainActivity)?.showFeedLayout()
        if (::autoScrollHelper.isInitialized) {
            // When the state is not Success the size is 0, so the scroller is resumed with an
            // empty slideshow count.
            val slideshowSize =
                (viewModel.feedStateFlow.value as? FeedState.Success)?.slideshowItems?.size ?: 0
            autoScrollHelper.onPageSelected(slideshowSize)
        }
    }

    /**
     * Resets the exit and reenter transitions.
     */
    private fun clearTransitions() {
        exitTransition = null
        reenterTransition = null
    }

    override fun onDestroyView() {
        // The listener is removed first because offsetListener lives as long as the fragment while
        // the app bar belongs to the old view.
        binding?.appBar?.removeOnOffsetChangedListener(offsetListener)
        tabMediator?.detach()
        tabMediator = null
        // Detaching the adapters keeps the old pagers from holding them after the view goes away.
        binding?.pager?.adapter = null
        binding?.secondaryPager?.adapter = null
        // The featured list exists only if the stub was inflated, so only then is its adapter
        // cleared.
        binding?.stub?.let { stub ->
            if (stub.isInflated) {
                (stub.binding as? ListSectionBinding2)?.list?.adapter = null
            }
        }
        featuredAdapter = null
        pagerAdapter = null
        super.onDestroyView()
    }

    private fun createSlideshowAdapter(): SlideshowAdapter =
        SlideshowAdapter { item ->
            handleItemClick(item as FeedItem)
        }

    private fun handleItemClick(item: FeedItem) {
        openItem(item)
    }

    private fun openItem(item: FeedItem) {
        // An item that is both video and news opens as video. An item that is neither is ignored.
        when {
            item.isVideo -> openVideo(item)
            item.isNews -> openNews(item)
        }
    }

    private fun openNews(item: FeedItem) {
        // Items without a detailUrl are not opened.
        val detailUrl = item.detailUrl ?: return
        AppNavigator.navigate(
            findNavController(),
            FeedFragmentDirections.FACTORY.actionToFeedNewsDetailFragment(
                detailUrl,
                item.cover,
            ),
        )
    }

    private fun openVideo(item: FeedItem) {
        val detailUrl = item.detailUrl ?: return
        AppNavigator.navigate(
            findNavController(),
            FeedFragmentDirections.FACTORY.actionToFeedVideoPlayerFragment(detailUrl, item.cover),
        )
    }

    /**
     * Looks up the URL of the tab at the pager's current position, then the fragment registered
     * for that URL.
     */
    private fun getCurrentTabFragment(): FeedTabFragment? {
        val b = binding ?: return null
        val selectedUrl =
            pagerAdapter?.getTabUrl(b.pager.currentItem) ?: return null
        return tabFragments[selectedUrl]
    }

    private fun handleState(state: FeedState) {
        when (state) {
            is FeedState.Loading -> showLoading()
            is FeedState.Success -> showContent(state)
            is FeedState.Error -> showError(state.message)
        }
    }

    /**
     * Shows the content state: the shimmer stops, the error panel hides, and swipe refresh becomes
     * visible and enabled.
     */
    private fun showContent(state: FeedState.Success) {
        val b = binding ?: return
        b.shimmerLayout.stopShimmer()
        b.shimmerLayout.isVisible = false
        b.emptyState.isVisible = false
        b.swipeRefresh.isVisible = true
        b.swipeRefresh.isEnabled = true
        showSlideshow(state)
        showTabs(state)
        // Re-apply the current featured state: updates that arrive while the
        // content is hidden are skipped by the featured collector.
        showFeatured(viewModel.featuredStateFlow.value)
    }

    private fun showFeatured(
        featured: CardModel?,
    ) {
        val b = binding ?: return
        // A null or empty card hides an already inflated section and never inflates the stub.
        if (featured == null || featured.items.isEmpty()) {
            if (b.stub.isInflated) {
                (b.stub.binding as? ListSectionBinding2)?.root?.isVisible = false
            }
            return
        }

        // The stub is inflated only for the first non-empty list.
        if (!b.stub.isInflated) b.stub.viewStub?.inflate()
        val featuredBinding = b.stub.binding as? ListSectionBinding2 ?: return

        featuredBinding.setItems(featured)
        featuredBinding.root.isVisible = true

        // The list setup runs once per adapter: a horizontal layout, fixed size, no item
        // animations and item spacing.
        if (featuredAdapter == null) {
            featuredAdapter = FeaturedAdapter { item -> onFeaturedClick(item) }
            featuredBinding.list.apply {
                adapter = featuredAdapter
                layoutManager = SafeHorizontalLinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false,
                )
                setHasFixedSize(true)
                itemAnimator = null
            }
            featuredBinding.list.applyItemDecoration(requireContext())
        }

        (sharedViewModel.timeLive.value as Long?)?.let { timeValue ->
            featuredAdapter?.setSelectedId(timeValue)
        }
        featuredAdapter?.submitList(featured.items)
    }

    private fun showError(message: String?) {
        val b = binding ?: return
        b.shimmerLayout.stopShimmer()
        b.shimmerLayout.isVisible = false
        // Refresh is disabled in the error state, so recovering goes through the retry button.
        b.swipeRefresh.isVisible = false
        b.swipeRefresh.isEnabled = false
        b.emptyState.isVisible = true
        b.emptyText.text = message

        // A new listener replaces the old one on each error, so retry is registered only once.
        b.actionButton.setOnClickListener {
            viewModel.retry()
        }
    }

    private fun showLoading() {
        val b = binding ?: return
        b.shimmerLayout.isVisible = true
        b.shimmerLayout.startShimmer()
        b.swipeRefresh.isVisible = false
        b.swipeRefresh.isEnabled = false
        b.emptyState.isVisible = false
    }

    private fun showSlideshow(state: FeedState.Success) {
        val b = binding ?: return
        val items = state.slideshowItems

        // An empty slideshow only hides its container. A running scroller is not stopped here.
        if (items.isEmpty()) {
            b.container.isVisible = false
            return
        }

        b.container.isVisible = true
        b.secondaryPager.adapter = slideshowAdapter
        slideshowAdapter.setItems(items)
        b.pageIndicator.setViewPager2(b.secondaryPager)
        // One scroller is kept per view and bound to that view's pager from its first
        // non-empty slideshow.
        if (!::autoScrollHelper.isInitialized || autoScrollPager !== b.secondaryPager) {
            if (::autoScrollHelper.isInitialized) autoScrollHelper.stop()
            autoScrollHelper = FeedAutoScroller(b.secondaryPager)
            autoScrollPager = b.secondaryPager
        }
        autoScrollHelper.onPageSelected(items.size)
    }

    private fun showTabs(state: FeedState.Success) {
        val b = binding ?: return
        val tabs = state.tabs
        if (tabs.isEmpty()) return

        // A new view has no adapter, so the first Success builds one; later states only replace
        // the tabs.
        if (b.pager.adapter == null) {
            val adapter = FeedTabAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            adapter.setTabs(tabs)
            pagerAdapter = adapter
            // A limit equal to the tab count keeps every tab's page alive once created, so swiping
            // away does not destroy it.
            b.pager.offscreenPageLimit = tabs.size
            b.pager.isUserInputEnabled = true
            b.pager.adapter = adapter
        } else {
            pagerAdapter?.setTabs(tabs)
        }

        // The old mediator is detached first, so only one mediator links the tabs and pager, and
        // the titles are rebuilt from the adapter.
        tabMediator?.detach()
        tabMediator =
            TabLayoutMediator(b.tabs, b.pager) { tab, position ->
                tab.text = pagerAdapter?.getTabTitle(position)
            }.also { it.attach() }

        // Posted so it runs after the mediator has created the tab views; it walks the TabLayout's
        // first child as the strip of tabs.
        b.tabs.post { fixTabFontPadding(b) }
    }

    private fun fixTabFontPadding(b: FeedFragmentBinding) {
        val tabStrip = b.tabs.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i) as? ViewGroup ?: continue
            for (j in 0 until tabView.childCount) {
                (tabView.getChildAt(j) as? TextView)?.includeFontPadding = false
            }
        }
    }

    fun addTabFragment(
        selfUrl: String,
        fragment: FeedTabFragment,
    ) {
        // Blank URLs are ignored, and a later fragment with the same URL replaces the earlier one.
        if (selfUrl.isNotBlank()) tabFragments[selfUrl] = fragment
    }

    fun removeTabFragment(
        selfUrl: String,
        fragment: FeedTabFragment,
    ) {
        // Removes the entry only if it still holds this fragment, so an old page leaving late
        // cannot unregister its replacement.
        if (tabFragments[selfUrl] == fragment) tabFragments.remove(selfUrl)
    }

    override fun onDismissed() {
        (getCurrentTabFragment() as? DismissListener)?.onDismissed()
    }

    override fun handleUiAction(action: UiAction) {
        super.handleUiAction(action)
    }

    private fun onFeaturedClick(clickedItem: FeaturedContentItem) {
        val link = clickedItem.link ?: return
        // A link that parses to a value becomes the shared player time, which reaches setFeatured
        // through timeLive. Any other link opens as a URL.
        val time = parseLinkId(link)
        if (time != null) {
            sharedViewModel.setTimeAndApiUrl(time.toLong())
        } else {
            AppNavigator.openUrl(this, link)
        }
    }

    companion object {
        private const val SHARED_ELEMENT_SEARCH = "feed_search_transition"
    }
}
