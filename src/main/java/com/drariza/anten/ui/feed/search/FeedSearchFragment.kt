package com.drariza.anten.ui.feed.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShimmerSearchBinding
import app.feed.FeedItemAdapter
import com.drariza.anten.R
import com.drariza.anten.data.response.feed.FeedItem
import com.drariza.anten.ui.feed.FeedTabFragment
import com.drariza.anten.ui.feed.adapter.FeedLoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The feed's search screen (layout fragment_feed_search), opened from the feed's search box with
 * the address to search under: the query box, whose text the view model searches after a pause in
 * typing, the results with paging, a shimmer while the first page loads, the prompt before
 * anything is typed, the empty text, and a retry for a failed search.
 */
@AndroidEntryPoint
class FeedSearchFragment : Hilt_FeedSearchFragment() {

    private val viewModel: FeedSearchViewModel by viewModels()

    private var binding: ShimmerSearchBinding? = null
    private var itemAdapter: FeedItemAdapter? = null
    private var loadStateAdapter: FeedLoadStateAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ShimmerSearchBinding.inflate(inflater, container, false)
        binding = b
        return b.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        val items = FeedItemAdapter { item -> openItem(item as FeedItem) }
        val loadState = FeedLoadStateAdapter { viewModel.retrySearch() }
        itemAdapter = items
        loadStateAdapter = loadState
        // The feed's search box grows into this one (the shared element of the navigation).
        ViewCompat.setTransitionName(b.searchEdit, SHARED_ELEMENT_SEARCH)
        b.searchEdit.setHint(R.string.feed_search_input_hint)
        b.searchEdit.doAfterTextChanged { viewModel.updateQuery(it?.toString().orEmpty()) }
        b.backButton.setOnClickListener { findNavController().navigateUp() }
        b.actionButton.setText(R.string.try_again)
        b.actionButton.setOnClickListener { viewModel.retrySearch() }
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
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

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        binding = null
        itemAdapter = null
        loadStateAdapter = null
        super.onDestroyView()
    }

    private fun render(state: FeedSearchUiState) {
        val b = binding ?: return
        itemAdapter?.submitList(state.items)
        val firstPageFailed = state.items.isEmpty() && state.error != null
        b.shimmerLayout.isVisible = state.isLoading
        b.contentLayout.isVisible = firstPageFailed
        b.actionButton.isVisible = firstPageFailed
        b.subtitleView.isVisible = firstPageFailed
        b.subtitleView.text = state.error
        // Before anything is typed the prompt shows; a search that found nothing shows the empty text.
        b.titleView.isVisible = state.isInitial || (!state.isLoading && state.items.isEmpty() && state.error == null)
        b.titleView.setText(if (state.isInitial) R.string.feed_search_prompt else R.string.no_data_available)
        loadStateAdapter?.state = FeedTabFragment.loadMoreState(state.isLoadingMore, state.items, state.error)
    }

    private fun openItem(item: FeedItem) {
        val detailUrl = item.detailUrl ?: return
        when {
            item.isVideo -> findNavController().navigate(
                FeedSearchFragmentDirections.Companion.toFeedVideoPlayer(detailUrl, item.cover),
            )

            item.isNews -> findNavController().navigate(
                FeedSearchFragmentDirections.Companion.toFeedNewsDetail(detailUrl, item.cover),
            )
        }
    }

    companion object {
        private const val SHARED_ELEMENT_SEARCH = "feed_search_transition"
        private const val PREFETCH_DISTANCE = 3
    }
}
