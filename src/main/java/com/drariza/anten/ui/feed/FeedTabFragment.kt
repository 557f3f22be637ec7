/*
 * Shows one feed tab's items from FeedTabViewModel. The view model gets the tab address, next
 * address and has-more flag from the arguments, and the first page from the field the factory
 * sets. The view joins the item list and a load-state row in one ConcatAdapter. Scrolling near the
 * end asks for the next page, and both the retry button and the load-state row call onRetry. While
 * the view is started it renders each uiState, toasts non-blank errors and jumps to the top on
 * each loadMore emission.
 */
package com.drariza.anten.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShimmerRecyclerBinding
import app.feed.FeedItemAdapter
import com.drariza.anten.R
import com.drariza.anten.data.response.feed.FeedItem
import com.drariza.anten.ui.feed.adapter.FeedLoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import usecase.GetTabContentsUseCase

/**
 * One tab of the feed pager (layout fragment_feed_tab): the tab's items with paging, a shimmer
 * while the first page loads, the empty text, and a retry for a failed first page. It registers
 * with the feed screen under its own address so the screen can refresh it and ask whether its
 * list can still scroll up.
 */
@AndroidEntryPoint
class FeedTabFragment : Hilt_FeedTabFragment() {

    /** Set by the fragment component (FeedTabFragmentMembersInjector). */
    lateinit var tabContentsUseCase: GetTabContentsUseCase

    /** The first page the feed response already carried; empty after recreation, so the tab fetches it. */
    private var initialItems: List<FeedItem> = emptyList()

    /**
     * Empty when no arguments were set, and the tab then registers with the feed screen under an
     * empty address.
     */
    private val selfUrl: String get() = arguments?.getString(ARG_SELF_URL).orEmpty()

    /**
     * Built on first use, so initialItems and tabContentsUseCase must be set before then. When the
     * store already holds the view model after recreation, the factory is not called.
     */
    private val viewModel: FeedTabViewModel by viewModels {
        FeedTabViewModelFactory(
            selfUrl,
            initialItems,
            arguments?.getString(ARG_NEXT_URL),
            arguments?.getBoolean(ARG_HAS_MORE) ?: false,
            tabContentsUseCase,
        )
    }

    /**
     * These three live only as long as the view and are dropped in onDestroyView, so nothing of an
     * old view is kept.
     */
    private var binding: ShimmerRecyclerBinding? = null
    private var itemAdapter: FeedItemAdapter? = null
    private var loadStateAdapter: FeedLoadStateAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ShimmerRecyclerBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // The cast expects every row the adapter shows to be a FeedItem; a tap on one goes to
        // openItem.
        val items = FeedItemAdapter { item -> openItem(item as FeedItem) }
        val loadState = FeedLoadStateAdapter { viewModel.onRetry() }
        itemAdapter = items
        loadStateAdapter = loadState
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Items come first, so the load-state row always sits after the last item.
        b.recyclerView.adapter = ConcatAdapter(items, loadState)
        b.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // The next page is asked for when the last few rows come into view.
                if (dy > 0 && manager.findLastVisibleItemPosition() >= manager.itemCount - PREFETCH_DISTANCE) {
                    viewModel.loadNextPage()
                }
            }
        })
        b.button.setOnClickListener { viewModel.onRetry() }
        b.emptyText.setText(R.string.no_data_available)
        b.button.setText(R.string.try_again)

        (parentFragment as? FeedFragment)?.addTabFragment(selfUrl, this)

        // Collection stops when the view drops below STARTED and restarts on return, so render
        // always works on the current binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { render(it) } }
                launch {
                    viewModel.errors.collect { message ->
                        if (message.isNotBlank()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }
                // A successful refresh brings the list back to its top.
                launch { viewModel.loadMore.collect { binding?.recyclerView?.scrollToPosition(0) } }
            }
        }
    }

    override fun onDestroyView() {
        (parentFragment as? FeedFragment)?.removeTabFragment(selfUrl, this)
        // The adapter is detached before the binding is dropped, so the RecyclerView keeps no hold
        // on the adapters.
        binding?.recyclerView?.adapter = null
        binding = null
        itemAdapter = null
        loadStateAdapter = null
        super.onDestroyView()
    }

    /** True while the tab's list can still scroll up, which keeps the feed's pull-to-refresh off. */
    fun canScrollUp(): Boolean = binding?.recyclerView?.canScrollVertically(-1) == true

    /** The feed's pull-to-refresh reloads the selected tab's first page. */
    fun refreshFeed() {
        viewModel.onRefresh()
    }

    /**
     * For an empty list: loading shows the shimmer, and an error shows the retry container and
     * button. With neither, the empty text shows.
     */
    private fun render(state: FeedTabUiState) {
        val b = binding ?: return
        itemAdapter?.submitList(state.items)
        val firstPageFailed = state.items.isEmpty() && state.error != null
        b.shimmerLayout.isVisible = state.isLoading && state.items.isEmpty()
        b.listContainer.isVisible = firstPageFailed
        b.button.isVisible = firstPageFailed
        b.emptyText.isVisible = !state.isLoading && state.items.isEmpty() && state.error == null
        // A non-empty list with an error shows the error row at its foot instead of the full-page
        // retry.
        loadStateAdapter?.state = loadMoreState(state.isLoadingMore, state.items, state.error)
    }

    private fun openItem(item: FeedItem) {
        // Items without a detail address open nothing, and neither do items that are neither video
        // nor news.
        val detailUrl = item.detailUrl ?: return
        when {
            item.isVideo -> findNavController().navigate(
                FeedFragmentDirections.FACTORY.actionToFeedVideoPlayerFragment(detailUrl, item.cover),
            )

            item.isNews -> findNavController().navigate(
                FeedFragmentDirections.FACTORY.actionToFeedNewsDetailFragment(detailUrl, item.cover),
            )
        }
    }

    /** Builds a tab for the feed pager (FeedTabAdapter). */
    class Factory {
        fun newInstance(selfUrl: String, items: List<FeedItem>, nextUrl: String?, hasMore: Boolean): FeedTabFragment =
            FeedTabFragment().apply {
                // Only the addresses and the flag go into the arguments; the items are set on the
                // field directly.
                initialItems = items
                arguments = Bundle().apply {
                    putString(ARG_SELF_URL, selfUrl)
                    putString(ARG_NEXT_URL, nextUrl)
                    putBoolean(ARG_HAS_MORE, hasMore)
                }
            }
    }

    companion object {
        private const val ARG_SELF_URL = "self_url"
        private const val ARG_NEXT_URL = "next_url"
        private const val ARG_HAS_MORE = "has_more"
        private const val PREFETCH_DISTANCE = 3

        /** The row under a feed list: loading its next page, its next page failed, or none. */
        fun loadMoreState(isLoadingMore: Boolean, items: List<*>, error: String?) = when {
            // Loading more takes precedence over an error, so a retry in progress shows the
            // loading row. An error on an empty list gives no row, because the full-page retry
            // covers it.
            isLoadingMore -> FeedLoadStateAdapter.State.LOADING
            items.isNotEmpty() && error != null -> FeedLoadStateAdapter.State.ERROR
            else -> FeedLoadStateAdapter.State.IDLE
        }

        @JvmField
        val factory = Factory()
    }
}
