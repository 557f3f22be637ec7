/*
 * Shows one tab of the live score screen: a list of leagues and matches for the address passed in
 * its arguments, with a loading shimmer, an empty or error message and pull-to-refresh. The tab's
 * view model supplies the leagues, loading, refreshing and error values, and each observer reads
 * the current values of the others to choose between shimmer, list and empty view. The parent
 * fragment's view model supplies the live-only filter, which only a today tab passes on. The
 * activity-wide player view model receives play requests that carry a time, and scrolling or
 * resuming reports the tab back to the parent fragment.
 */
package com.drariza.anten.ui.livescore

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveScoreTabFragmentBinding
import app.image.AppNavigator
import app.image.DynamicTextProvider
import app.livescore2.MatchListAdapter
import app.livescore2.ScoreBlinkConfig
import deeplink.DeepLinkParser
import logging.AppLogger
import com.drariza.anten.R
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Bundle key under which newInstance stores the tab's address and argUrl reads it back.
 */
private const val ARG_URL = "arg_url"

@AndroidEntryPoint
class LiveScoreTabFragment :
    Hilt_LiveScoreTabFragment<LiveScoreTabViewModel, LiveScoreTabFragmentBinding>() {
    private val tabViewModel: LiveScoreTabViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so every tab under the same parent shares one instance and
     * its live-only filter; requireParentFragment throws if this fragment is not nested.
     */
    private val liveScoreViewModel: LiveScoreViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )


    /**
     * Activity-scoped, so a play request set here is visible beyond this fragment.
     */
    private val sharedPlayerViewModel: SharedPlayerViewModel by activityViewModels()

    /* ---------- args ---------- */

    val argUrl: String? get() = arguments?.getString(ARG_URL)

    /** The address of the tab's leagues, by which the live score screen finds its tabs. */
    fun tabUrl(): String? = argUrl

    override val viewModel: LiveScoreTabViewModel
        get() = tabViewModel

    override val layoutId: Int
        get() = R.layout.fragment_live_score_tab

    /**
     * Pixels the list has scrolled from its top, or 0 while no view exists.
     */
    val scrollOffset: Int
        get() = binding?.recyclerLeagues?.computeVerticalScrollOffset() ?: 0

    /** True once the tab's list has moved away from its top. */
    fun isScrolled(): Boolean = scrollOffset > 0


    /**
     * Set by observeTodayMode on a later filter change so that the next leagues emission is
     * cross-faded; observeLeagues clears it as soon as it acts on it.
     */
    private var animateLeagues: Boolean = false

    /* ---------- adapter ---------- */

    private val adapter: MatchListAdapter by lazy {
        MatchListAdapter(
            onMatchFocus = {
                if (it.hasDetails()) {
                    // Only matches that report details can be focused; a tap on any other match
                    // does nothing.
                    viewModel.toggleMatchFocus(it)
                }
            },
            onInfoFocus = {
                viewModel.focusMatch(it)
            },
            onFooterClick = { },
            onMatchPlayClick = {

                val url = it.getLiveStreamUrl() ?: return@MatchListAdapter
                val timeMillis = DeepLinkParser.parse(url)
                if (timeMillis != null) {
                    // A stream address that DeepLinkParser turns into a time goes to the shared
                    // player; any other address is opened as a link.
                    sharedPlayerViewModel.setTimeAndApiUrl(timeMillis)
                } else {
                    AppNavigator.openLink(this, url)
                }

            },
            onDaySelected = {
                viewModel.toggleLeagueCollapsed(it)
            },
            scoreBlinkConfig = ScoreBlinkConfig(true, true, true)
        )
    }

    /* ---------- lifecycle ---------- */

    private var firstLoad = true

    /**
     * Every scroll step and every state change report this tab to the parent, so the parent can
     * read scrollOffset or isScrolling from the tab being touched.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            this@LiveScoreTabFragment.notifyParentFragment()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            this@LiveScoreTabFragment.notifyParentFragment()
        }
    }
    private fun notifyParentFragment() {
        (parentFragment as? LiveScoreFragment)?.onTabBecameActive(this)
    }

    private fun setupRecyclerView() {
        val binding = binding ?: return
        binding.recyclerLeagues.apply {
            adapter = this@LiveScoreTabFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            // With no item animator, list updates swap rows without change animations, leaving the
            // fade in observeLeagues as the only animation.
            itemAnimator = null
            addOnScrollListener(scrollListener)
        }
    }

    override fun initViews() {

        binding?.setViewModel(viewModel)
        binding?.swipeRefresh?.setOnRefreshListener {
            refreshLeagues()

        }
    }

    /**
     * The adapter must be attached before observers submit lists, and updateViewState applies the
     * values already held before the observers deliver later ones.
     */
    override fun onPostCreateView() {
        val binding = binding ?: return
        binding.emptyView.isVisible = false
        setupRecyclerView()
        updateViewState()
        observeLoading()
        observeTodayMode()
        observeLeagues()
        observeSearchText()

    }

    override fun onPreCreateView() {
        // Observed with the fragment as owner rather than the view lifecycle, so it can fire while
        // no view exists; the null-safe binding covers that case.
        viewModel.swipeRefreshingLiveData.observe(this) {
            binding?.swipeRefresh?.isRefreshing = it
        }
    }

    override fun onResume() {
        super.onResume()
        notifyParentFragment()
        viewModel.onTabResumed2()

        // Restarts a shimmer stopped in onPause, but only while it is still shown.
        if (true == binding?.shimmerLeagues?.isVisible) {
            binding?.shimmerLeagues?.startShimmer()
        }
    }

    override fun onPause() {
        viewModel.onTabPaused2()
        binding?.shimmerLeagues?.stopShimmer()
        super.onPause()
    }

    override fun onDestroyView() {
        binding?.recyclerLeagues?.removeOnScrollListener(scrollListener)
        binding?.recyclerLeagues?.animate()?.cancel()
        // Cancelling a running fade would otherwise leave the list partly or fully transparent.
        binding?.recyclerLeagues?.alpha = 1f
        binding?.shimmerLeagues?.stopShimmer()
        binding?.shimmerLeagues?.hideShimmer()
        // The lazily created adapter lives as long as the fragment, so it is detached from the
        // view being destroyed.
        binding?.recyclerLeagues?.adapter = null
        super.onDestroyView()
    }

    private fun updateViewState() {
        val binding = binding ?: return
        val leagues = viewModel.leaguesLiveData.value.orEmpty()
        val hasData = leagues.isNotEmpty()
        // True when the error text is null or blank. Example: empty list, blank error, refreshing
        // true, loading false: the inner check fails and the method returns without touching the
        // shimmer or list.
        val hasError = viewModel.errorLiveData.value.isNullOrBlank()
        val isRefreshing = (viewModel.refreshingLiveData.value) == true
        val isLoading = (viewModel.loadingLiveData.value) == true
        if (!hasData && hasError) {
            if (!isRefreshing || isLoading) {
                showShimmer(binding)
            }
            return
        }

        hideShimmer(binding)
        binding.recyclerLeagues.isVisible = true
    }

    private fun updateEmptyView(binding: LiveScoreTabFragmentBinding) {
        val hasError = viewModel.errorLiveData.value.isNullOrBlank()
        val isRefreshing = (viewModel.refreshingLiveData.value) == true
        val isLoading = (viewModel.loadingLiveData.value) == true
        val isShimmer = binding.shimmerLeagues.isVisible
        val hasData = viewModel.leaguesLiveData.value.orEmpty().isNotEmpty()
        // Runs after each list commit; the message is considered only while a refresh runs,
        // nothing is loading and the shimmer is hidden.
        val shouldShow = isRefreshing && !isLoading && !isShimmer
        if (!shouldShow) {
            binding.emptyView.isVisible = false
            return
        }

        // With non-blank error text the empty view is left as updateEmptyText set it.
        if (!hasError) return
        if (hasData) {
            binding.emptyView.isVisible = false
            return
        }

        binding.emptyView.isVisible = true

        // The message depends on the parent's live-only filter; otherwise a fixed text is shown.
        if (liveScoreViewModel.liveOnlyFilterData.value == true) {
            binding.emptyView.text =
                DynamicTextProvider.livescoreNotFoundLiveProgramMessage()
        } else {
            binding.emptyView.text = "دیتایی برای نمایش وجود ندارد"
        }
    }

    /* ---------- observers ---------- */

    private fun observeLeagues() {

        viewModel.leaguesLiveData.observe(viewLifecycleOwner) { list ->
            val binding = binding ?: return@observe
            val newLeagues = list ?: emptyList()

            // فقط برای UI (Anim + commit)
            fun logCommit() {
                // Called from the commit callback, so updateEmptyView sees the list as the adapter
                // now holds it.
                AppLogger.tag(LOG_TAG).e("leagues committed size=%d", newLeagues.size)
                updateEmptyView(binding)
            }

            // اولویت 1: اگر هنوز shimmer داریم => بدون alpha
            if (binding.shimmerLeagues.isVisible) {
                // While the shimmer covers the list nothing visible would fade, so the list is
                // committed directly.
                adapter.submitList(newLeagues) {
                    logCommit()
                }
                return@observe
            }

            // اولویت 2: فقط والد => fade-out -> commit -> fade-in
            if (animateLeagues) {
                animateLeagues = false

                val rv = binding.recyclerLeagues
                // Stops any fade still running so two fades never overlap on the same view.
                rv.animate().cancel()

                // Fades out over 90 ms, commits the list, then fades in from 0 over 140 ms once
                // the diff is applied.
                rv.animate()
                    .alpha(0f)
                    .setDuration(90)
                    .withEndAction {
                        adapter.submitList(newLeagues) {
                            logCommit()

                            rv.alpha = 0f
                            rv.animate()
                                .alpha(1f)
                                .setDuration(140)
                                .start()
                        }
                    }
                    .start()

            } else {
                // normal update => no alpha
                if (binding.recyclerLeagues.alpha != 1f) binding.recyclerLeagues.alpha = 1f
                adapter.submitList(newLeagues) { logCommit() }
            }
        }
    }

    private fun observeTodayMode() {
        // Decided once per view from the arguments, so a tab's today status never changes while
        // its view exists.
        val isTodayTab = isTodayUrl(arguments?.getString(ARG_URL))

        liveScoreViewModel.liveOnlyFilterData.observe(viewLifecycleOwner) { value ->
            val isOn = value == true

            if (!isTodayTab) {
                // تب today نیست: فیلتر زنده خاموش
                viewModel.setLiveOnly(false)
                return@observe
            }

            // firstLoad is a fragment field, so only the first filter emission in the fragment's
            // life skips the animation.
            if (firstLoad) {
                // اولین بار فقط apply کن بدون انیمیشن
                firstLoad = false
                viewModel.setLiveOnly(isOn)
            } else {
                // تغییر والد → انیمیشن
                animateLeagues = true
                viewModel.setLiveOnly(isOn)
            }
        }
    }







    private fun observeLoading() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            val binding = binding ?: return@observe

            // Loading always shows the shimmer, whatever the other values are.
            if (true == it) {
                showShimmer(binding)
                return@observe
            }

            val currentLeagues = viewModel.leaguesLiveData.value.orEmpty()
            val hasData = currentLeagues.isNotEmpty()
            val hasError = viewModel.errorLiveData.value.isNullOrBlank()
            val isRefreshing = (viewModel.refreshingLiveData.value) == true

            // Same no-data, no-error-text rule as updateViewState, except that here a running
            // refresh hides the shimmer.
            if (!hasData && hasError && !isRefreshing) {
                showShimmer(binding)
                return@observe
            }

            hideShimmer(binding)
            binding.recyclerLeagues.isVisible = true
        }
    }
     
    private fun observeSearchText() {
        val binding = binding ?: return
        // Clears any earlier retry listener before the error observer sets a new one.
        binding.emptyView.setOnClickListener(null)
        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorText ->
            updateEmptyText(binding, errorText)
        }
    }

    /**
     * A retry prompt appears only when the error text is non-blank and no leagues are held; the
     * text is the trimmed error plus a second line, and a click calls loadNow. Otherwise only the
     * listener is removed and visibility is left as it was.
     */
    private fun updateEmptyText(binding: LiveScoreTabFragmentBinding, text: String?) {
        val safeText = text?.trim().orEmpty()
        if (safeText.isBlank()) {
            binding.emptyView.setOnClickListener(null)
            return
        }

        val currentLeagues = viewModel.leaguesLiveData.value.orEmpty()
        val hasData = currentLeagues.isNotEmpty()
        if (hasData) {
            binding.emptyView.setOnClickListener(null)
            return
        }
        binding.emptyView.setOnClickListener { viewModel.loadNow() }
        binding.emptyView.text = "$safeText\nبرای تلاش مجدد کلیک کنید"
        binding.emptyView.isVisible = true

    }

    /**
     * False while no view exists, because a missing binding counts as idle.
     */
    val isScrolling: Boolean
        get() = (binding?.recyclerLeagues?.scrollState
            ?: RecyclerView.SCROLL_STATE_IDLE) != RecyclerView.SCROLL_STATE_IDLE

    /* ---------- helpers ---------- */

    private fun showShimmer(binding: LiveScoreTabFragmentBinding) {
        // Hides the list and empty view so that only the shimmer shows.
        binding.shimmerLeagues.isVisible = true
        binding.shimmerLeagues.showShimmer(true)
        binding.shimmerLeagues.startShimmer()

        binding.recyclerLeagues.isVisible = false
        binding.emptyView.isVisible = false
    }

    private fun hideShimmer(binding: LiveScoreTabFragmentBinding) {
        binding.shimmerLeagues.stopShimmer()
        binding.shimmerLeagues.hideShimmer()
        // INVISIBLE keeps the shimmer's layout space, and the isVisible checks in onResume and
        // observeLeagues read it as hidden.
        binding.shimmerLeagues.visibility = View.INVISIBLE
    }

    private fun refreshLeagues() {
        // Refreshing also reloads the parent's promotions, not just this tab's leagues.
        viewModel.refresh(true)
        liveScoreViewModel.promotionLoader.refresh()
    }

    /* ---------- companion ---------- */

    companion object {
        private const val LOG_TAG = "LS_UI"

        fun newInstance(url: String): LiveScoreTabFragment =
            LiveScoreTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
    }

    /**
     * Example: "scores/today?d=1" has path segments scores and today, so it is a today tab, while
     * "scores/todays" is not. The fallback for a parse failure is a plain substring check, which
     * also accepts "/todays".
     */
    private fun isTodayUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return try {
            val uri = url.toUri()
            uri.pathSegments.any { it.equals("today", ignoreCase = true) } ||
                    uri.path?.trim()?.lowercase(Locale.ROOT)?.endsWith("/today") == true
        } catch (_: Exception) {
            url.trim().lowercase(Locale.ROOT).contains("/today")
        }
    }
}
