/*
 * Shows one news article from FeedNewsDetailViewModel. initViews wires the row adapter, which
 * shares the view model's resourceHelper, along with the close, retry and share buttons.
 * onViewReady asks for the detail and renders every uiStateFlow value while the view is started.
 * Row callbacks come back through ContentListener: links open in an outside viewer, pictures open
 * the preview, and live events page through loadMoreEvents. The suggested article switches the
 * address, and video taps pick the video to play.
 */
package com.drariza.anten.ui.feed.news

import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FeedNewsDetailBinding
import app.feed2.FeedNewsDetailArgs
import com.bumptech.glide.Glide
import com.drariza.anten.R
import com.drariza.anten.data.response.feed.FeedNewsBodyItem
import com.drariza.anten.data.response.feed.FeedNewsRelated
import com.drariza.anten.ui.feed.news.adapter.FeedNewsContentAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A news article (feed graph's feedNewsDetailFragment): its rows with paged live events, the
 * suggested article, and the article's own inline videos through the view model's presenter.
 */
@AndroidEntryPoint
class FeedNewsDetailFragment :
    Hilt_FeedNewsDetailFragment<FeedNewsDetailViewModel, FeedNewsDetailBinding>(),
    FeedNewsContentAdapter.ContentListener {

    override val viewModel: FeedNewsDetailViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_feed_news_detail

    /**
     * requireArguments throws if the fragment was opened without arguments.
     */
    private val args: FeedNewsDetailArgs by lazy { FeedNewsDetailArgs.fromBundle(requireArguments()) }

    /**
     * Kept so listener callbacks can refresh the video rows; it is cleared with the view.
     */
    private var contentAdapter: FeedNewsContentAdapter? = null

    override fun initViews() {
        binding?.setViewModel(viewModel)
        val adapter = FeedNewsContentAdapter(viewModel.resourceHelper, this)
        contentAdapter = adapter
        binding?.commentList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.commentList?.adapter = adapter
        binding?.closeButton?.setOnClickListener { findNavController().navigateUp() }
        binding?.actionButton?.setOnClickListener { viewModel.retry() }
        binding?.shareButton?.setOnClickListener { shareArticle() }
    }

    override fun onViewReady() {
        // The address comes from the navigation arguments; the result arrives through uiStateFlow
        // below.
        viewModel.loadDetail(args.detailUrl)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { render(it) }
            }
        }
    }

    override fun onDestroyView() {
        binding?.commentList?.adapter = null
        contentAdapter = null
        super.onDestroyView()
    }

    private fun render(state: FeedNewsUiState) {
        val b = binding ?: return
        contentAdapter?.submitList(state.rows)
        // The skeleton stands in for the article until its first rows arrive.
        b.includedFooter.root.isVisible = state.isLoading && state.rows.isEmpty()
        // Example: after loading ends with no rows and a non-blank message, the message and the
        // retry button show. While still loading with no rows, only the skeleton shows.
        val failed = !state.isLoading && state.rows.isEmpty() && !state.errorMessage.isNullOrBlank()
        b.actionButton.isVisible = failed
        b.summaryText.isVisible = failed
        b.summaryText.text = state.errorMessage.orEmpty()
        val suggested = state.suggested
        b.detailCard.isVisible = suggested != null
        // The card's click listener is set again on every render, so it always opens the latest
        // suggested article.
        if (suggested != null) {
            b.titleText.text = suggested.title.orEmpty()
            b.dateText.text = suggested.publishedOn.orEmpty()
            Glide.with(this).load(suggested.cover).into(b.thumbnail)
            b.detailCard.setOnClickListener { onRelatedClick(suggested) }
        }
    }

    private fun shareArticle() {
        // Nothing is shared until the state carries an article address.
        val url = viewModel.uiStateFlow.value.articleUrl ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(send, null))
    }

    override fun onBodyLinkClick(url: String) {
        // runCatching swallows any failure to start the viewer, such as no app handling the
        // address.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }

    override fun onBodyItemClick(item: FeedNewsBodyItem) {
        val link = item.content ?: return
        // Only content that starts with http is treated as a link; for other body items the tap
        // does nothing.
        if (link.startsWith("http")) onBodyLinkClick(link)
    }

    override fun onImageClick(url: String) {
        findNavController().navigate(FeedNewsDirections.FACTORY.actionToFeedNewsImagePreviewFragment(url))
    }

    /**
     * Retry and load-more both ask the view model for the next page of events.
     */
    override fun onRetryClick() {
        viewModel.loadMoreEvents()
    }

    override fun onLoadMoreClick() {
        viewModel.loadMoreEvents()
    }

    override fun onRelatedClick(item: FeedNewsRelated) {
        // A suggested article without an address does nothing; otherwise the view model gets the
        // new address and the screen stays the same.
        item.detailUrl?.let { viewModel.onUrlChanged(it) }
    }

    /**
     * Playing and ending both rebind the video rows so each row shows its current state.
     */
    override fun onVideoPlayClick() {
        contentAdapter?.refreshVideoItems()
    }

    override fun onVideoEnded() {
        contentAdapter?.refreshVideoItems()
    }

    override fun onVideoClick(videoId: String, coverUrl: String) {
        // The tapped video becomes the one to play; its row binds the shared player on rebind.
        viewModel.resourceHelper.select(videoId)
        contentAdapter?.refreshVideoItems()
    }
}
