/*
 * Shows a paged film list and sends each tap, deep link and player request either to navigation or
 * to the view models. `onPostCreateView` sets up the recycler, the pagination scroll listener and
 * the search button, and acts once on any deep link in the arguments. `bindObservables` subscribes
 * to `MovieViewModel`: items go to an adapter created on first delivery, loading flags switch
 * between shimmer and list, and player events open the player screen. The activity-scoped
 * `SharedPlayerViewModel` supplies the id the adapter highlights, and `SharedMovieViewModel` holds
 * the search filters that a search deep link fills in. The adapter and scroll listener belong to
 * one view and are released in `onDestroyView`.
 */
package com.drariza.anten.ui.film

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.drariza.anten.R
import com.drariza.anten.isLowEndDevice
import com.drariza.anten.data.response.FeaturedContentItem
import com.drariza.anten.data.response.film.CategoryTypeDataItem
import com.drariza.anten.data.response.film.CategoryTypeDataKt.toCategoryFilterData
import com.drariza.anten.data.response.film.Episode
import com.drariza.anten.data.response.film.FilterData
import com.drariza.anten.data.response.film.SingleFilmData
import com.drariza.anten.database.model.ContinueWatchingContentType
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.ui.base.BaseFragment
import com.drariza.anten.ui.film.deleteconfirm.DeleteContinueWatchingBottomSheet
import com.drariza.anten.ui.film.infosheet.MovieInfoBottomSheet
import com.drariza.anten.ui.film.infosheet.MovieInformation
import com.drariza.anten.ui.film.search.MovieFilterParams
import com.drariza.anten.utils.SafeLinearLayoutManagerOptimized
import com.drariza.anten.viewmodel.SharedPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.drariza.anten.data.local.UiAction
import B4.FilmAdapter
import app.ui.scroll.PaginationScrollListener
import common.PlayerRequest
import app.databinding.MovieListBinding
import deeplink.DeepLinkParser
import extensions.fadeIn
import extensions.fadeOut
import app.image.AppNavigator
import app.image.ToastHelper
import app.purchase.DismissListener
import model.ContinueWatchingItem
import I4.SharedMovieViewModel

@AndroidEntryPoint
class MovieFragment : Hilt_MovieFragment<MovieViewModel, MovieListBinding>(), DismissListener {

    /**
     * Scoped to this fragment, so the list state is lost when the fragment is removed.
     */
    override val viewModel: MovieViewModel by viewModels()
    /**
     * Both shared models are scoped to the activity, so other fragments in the same activity see
     * the same instances and values.
     */
    private val sharedPlayerViewModel: SharedPlayerViewModel by activityViewModels()
    private val sharedViewModel: SharedMovieViewModel by activityViewModels()

    override val layoutId: Int = R.layout.fragment_movie

    /**
     * Built on the first `submitItems` call for each view and set back to null in `onDestroyView`,
     * so a recreated view gets a fresh adapter bound to the new `viewLifecycleOwner`.
     */
    private var adapter: FilmAdapter? = null
    /**
     * Kept so the listener can be detached before a new one is added and again when the view is
     * destroyed.
     */
    private var scrollListener: PaginationScrollListener? = null

    override fun handleUiAction(action: UiAction) {
    }

    override fun bindObservables() {
        // Every observer uses `viewLifecycleOwner`, so updates stop when the view is destroyed
        // even if the fragment itself is kept.
        viewModel.playerEvent.observe(viewLifecycleOwner) {
            handlePlayRequest(it)
        }

        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            handleTextAction(it)
        }

        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            submitItems(it)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::handleListShimmer)

        // The load finished with nothing to show (true) or with its rows (false): the list shows on false.
        viewModel.finishedEvent.observe(viewLifecycleOwner) {
            // The value is negated before use, so true leads to `fadeOut` and false leads to
            // `fadeIn`. A null value stays null and leaves the list as it is.
            onRecyclerState(it?.not())
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            handleRefreshing(it)
        }
        observeSharedPlayerData()
    }

    private fun handlePlayRequest(request: PlayerRequest?) {
        // A null request is ignored. The bottom sheet is hidden only when the host activity is a
        // `BaseMainActivity`, and the player opens either way.
        request?.let {
            (activity as? BaseMainActivity)?.hideBottomSheet()
            openPlayer(it)
        }
    }

    private fun handleTextAction(text: String?) {
        // No toast is shown for a null message or while the fragment is detached from its
        // activity.
        if (text != null) {
            activity?.let { currentActivity ->
                ToastHelper.instance.showBottomToast(currentActivity, text)
            }
        }
    }

    private fun submitItems(list: List<Any>?) {
        // Only recreate adapter if it doesn't exist (first load)
        if (adapter == null) {
            // The starting highlighted id is read once from `startTimeLive` here, because the
            // observers set up in `observeSharedPlayerData` can only reach the adapter after it is
            // attached to the recycler.
            adapter =
                FilmAdapter(this.viewLifecycleOwner).apply {
                    setSelectedId(sharedPlayerViewModel.startTimeLive.value)
                    setClickListener(::navigateToMovie)
                    setContinueClickListener(::showMovieInfo)
                    setPosterClickListener(::showEpisodeInfo)
                    setHolderListener(::navigateToFilter)
                    setCategoryClickListener(::showCategory)
                    setSectionListener(::onContinueWatchingItem)
                    setSectionActionListener(::showDeleteConfirm)
                    // The featured listener also receives the adapter instance, which is passed
                    // through to `onFeaturedClick`.
                    setFeaturedListener { item -> this@MovieFragment.onFeaturedClick(this, item) }
                }
            binding?.recyclerView?.adapter = adapter
        }

        // Submit data
        adapter?.submit(list ?: emptyList()) {
            // This runs as the callback of `submit`. The list is revealed here only when loading
            // is not true, and it pairs with `handleListShimmer`, which leaves a non-empty list to
            // this path.
            updateLoadingState()
        }
    }

    private fun navigateToMovie(typeId: Long?) {
        // A null id from the adapter is ignored and no navigation happens.
        typeId?.let {
            val action = FilmListDirections.toMovieDetail(it)
            val navController = findNavController()
            AppNavigator.navigate(navController, action)
        }
    }

    private fun showMovieInfo(item: SingleFilmData) {
        // The sheet is built only from `movieDataInfo`, and its selection callback navigates with
        // the dialog's own nav controller rather than this fragment's.
        val dialog =
            MovieInfoBottomSheet.newInstance(
                MovieInformation(
                    item.movieDataInfo.id,
                    item.movieDataInfo.portrait,
                    item.movieDataInfo.title,
                    item.movieDataInfo.isOnlineCinema,
                    item.movieDataInfo.imdb,
                    item.movieDataInfo.year,
                    item.movieDataInfo.country,
                    item.movieDataInfo.duration,
                    item.movieDataInfo.contentType,
                    item.movieDataInfo.seasonsCount,
                    item.movieDataInfo.episodesCount,
                    item.movieDataInfo.genres,
                ),
            )

        dialog.setOnMovieSelectedListener {
            val action = FilmListDirections.toMovieDetail(it)
            AppNavigator.navigate(dialog.findNavController(), action)
        }
        dialog.show(childFragmentManager, "")
    }

    private fun showEpisodeInfo(item: Episode) {
        // This mirrors `showMovieInfo` but maps an `Episode`. The numeric imdb value becomes a
        // string with `toString`, and a null imdb stays null.
        val dialog =
            MovieInfoBottomSheet.newInstance(
                MovieInformation(
                    item.id,
                    item.portraitImage,
                    item.title,
                    item.isOnlineCinema,
                    item.imdb?.toString(),
                    item.year,
                    item.country,
                    item.duration,
                    item.contentType,
                    item.seasonsCount,
                    item.episodesCount,
                    item.genres,
                ),
            )

        dialog.setOnMovieSelectedListener {
            val action = FilmListDirections.toMovieDetail(it)
            AppNavigator.navigate(dialog.findNavController(), action)
        }
        dialog.show(childFragmentManager, "")
    }

    private fun navigateToFilter(filterData: FilterData, isSeries: Boolean?) {
        // A null `isSeries` is passed on as false.
        val action = FilmListDirections.toCategoryMovie(filterData, isSeries ?: false)
        val navController = findNavController()
        AppNavigator.navigate(navController, action)
    }

    private fun showCategory(item: CategoryTypeDataItem) {
        // `toCategoryFilterData` may return null, and in that case the tap does nothing.
        val categoryFilterData = toCategoryFilterData(item)
        categoryFilterData?.let { filterData ->
            val action = FilmListDirections.toCategoryMovie(filterData)
            val navController = findNavController()
            AppNavigator.navigate(navController, action)
        }
    }

    private fun onContinueWatchingItem(item: ContinueWatchingItem) {
        viewModel.prepareNavigationToPlayer(item)
    }

    private fun showDeleteConfirm(item: ContinueWatchingItem) {
        // The series flag is true only when the content type equals `SERIES`. Confirming deletes
        // the entry by both `contentId` and `episodeId`.
        val d =
            DeleteContinueWatchingBottomSheet.companion.newInstance(
                item.title,
                item.imageUrl,
                item.contentType ==
                    ContinueWatchingContentType.SERIES,
            )
        d.setOnConfirmListener { removeContinueWatching(item) }
        d.show(childFragmentManager, DeleteContinueWatchingBottomSheet::class.java.getSimpleName())
    }

    private fun removeContinueWatching(item: ContinueWatchingItem) {
        viewModel.deleteContinueWatchingItem(item.contentId, item.episodeId)
    }

    private fun onFeaturedClick(holder: FilmAdapter, item: FeaturedContentItem) {
        // A featured item without a link does nothing. A link that `DeepLinkParser` resolves to a
        // movie id is passed to the shared player model. Any other link is opened through
        // `AppNavigator.openLink`.
        val deepLink = item.link ?: return
        val movieId = DeepLinkParser.parse(deepLink)
        if (movieId != null) {
            sharedPlayerViewModel.setTimeAndApiUrl(movieId)
        } else {
            AppNavigator.openLink(this@MovieFragment, deepLink)
        }
    }

    private fun updateLoadingState() {
        // Both null and false count as not loading. Only an explicit true keeps the shimmer
        // showing.
        if (viewModel.loadingLiveData.value != true) {
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.shimmerLayout?.visibility = View.GONE
            binding?.shimmerLayout?.hideShimmer()
            binding?.shimmerLayout?.stopShimmer()
        }
    }

    private fun onRecyclerState(hasHasMore: Boolean?) {
        when {
            // A null state leaves the list visibility unchanged.
            hasHasMore != null ->
                if (hasHasMore) {
                    binding?.recyclerView?.fadeIn()
                } else {
                    binding?.recyclerView?.fadeOut()
                }
        }
    }

    private fun handleRefreshing(isRefreshing: Boolean) {
        // The swipe indicator follows `loadingState` directly, so it also stops when the view
        // model reports false.
        binding?.swipeRefresh?.isRefreshing = isRefreshing
    }

    override fun initViews() {
        // This assigns the view model to the layout's data-binding variable.
        binding?.viewModel = viewModel
    }

    companion object {}

    override fun onResume() {
        // This runs on every resume, including after returning from screens opened by this
        // fragment.
        super.onResume()
        (activity as BaseMainActivity).showFilmLayout()
    }

    override fun onPostCreateView() {
        // The order matters. The refresh and the deep-link handling in `setupListeners` run before
        // the recycler is set up, so a deep link can navigate away before the list appears.
        viewModel.refreshIfEmpty()
        setupListeners()
        binding?.recyclerView?.run {
            layoutManager = SafeLinearLayoutManagerOptimized(requireContext(), null, 0, 0)
        }
        binding?.recyclerView?.setHasFixedSize(true)
        // On devices that are not low-end, up to 100 off-screen item views are kept. The recycled
        // pool is also capped per view type: types 0 and 2 keep 6 each, type 100 keeps 4 and type
        // 400 keeps 1.
        if (!isLowEndDevice) {
            binding?.recyclerView?.setItemViewCacheSize(100)
            // Pool sizes per view type
            binding?.recyclerView?.recycledViewPool?.setMaxRecycledViews(
                0,
                6,
            )
            binding?.recyclerView?.recycledViewPool?.setMaxRecycledViews(
                100,
                4,
            )
            binding?.recyclerView?.recycledViewPool?.setMaxRecycledViews(
                2,
                6,
            )
            binding?.recyclerView?.recycledViewPool?.setMaxRecycledViews(
                400,
                1,
            )
        }

        binding?.swipeRefresh?.setOnRefreshListener {
            onRefreshRequested()
        }
        // This removes a listener left from an earlier setup, so repeated calls never stack two
        // pagination listeners on one recycler.
        if (scrollListener != null) {
            binding?.recyclerView?.removeOnScrollListener(scrollListener!!)
        }

        scrollListener =
            object : PaginationScrollListener() {
                // Pagination asks for the next page only through `refreshPlaybackIfNeeded`, which
                // checks `hasMore`.
                override fun loadMore() {
                    refreshPlaybackIfNeeded()
                }

                // The pagination listener reads loading state from `viewModel.isLoading`, which is
                // used alongside the loading LiveData observed elsewhere.
                override fun isLoading(): Boolean = viewModel.isLoading

                override fun animateHide(onEnd: () -> Unit) {
                    // Any running animation is cancelled first, so a quick hide-then-show does not
                    // leave two animations fighting over the button. The button shrinks to 30% and
                    // moves down by its height plus 50 pixels over 220 ms. For example, a 56 px
                    // button moves 106 px, or just 50 px if its height is not known yet.
                    binding?.fab?.animate()?.cancel()
                    binding?.fab
                        ?.animate()
                        ?.scaleX(0.3f)
                        ?.scaleY(0.3f)
                        ?.translationY((binding?.fab?.height?.toFloat() ?: 0f) + 50f)
                        ?.setInterpolator(AccelerateDecelerateInterpolator())
                        ?.setDuration(220L)
                        ?.withEndAction { onEnd() }
                        ?.start()
                }

                override fun animateShow(onEnd: () -> Unit) {
                    // The show animation reverses the hide: full scale, no offset and the same 220
                    // ms timing. The `onEnd` callback fires only when the animation finishes.
                    binding?.fab?.animate()?.cancel()
                    binding?.fab
                        ?.animate()
                        ?.scaleX(1.0f)
                        ?.scaleY(1.0f)
                        ?.translationY(0f)
                        ?.setInterpolator(AccelerateDecelerateInterpolator())
                        ?.setDuration(220L)
                        ?.withEndAction { onEnd() }
                        ?.start()
                }
            }

        scrollListener?.let { binding?.recyclerView?.addOnScrollListener(it) }
    }

    override fun onDismissed() {
        // Posting puts the scroll on the view's message queue, so it runs after the work already
        // queued there.
        binding?.recyclerView?.post {
            scrollToTop()
        }
    }

    private fun setupListeners() {
        parseDeepLink()
        binding?.fab?.setOnClickListener(::onHeaderClick)
    }

    private fun onHeaderClick(view: View) {
        val action = FilmListDirections.toSearchMovie()
        val navController = findNavController()
        AppNavigator.navigate(navController, action)
    }

    private fun onRefreshRequested() {
        viewModel.refresh()
    }

    private fun refreshPlaybackIfNeeded() {
        // Only an explicit true loads more pages. Both null and false stop pagination.
        if (viewModel.hasMore == true) {
            viewModel.getMoviesNextPage()
        }
    }

    private fun handleListShimmer(isLoading: Boolean) {
        // While loading, the list is hidden behind the shimmer. When loading ends with items
        // present, nothing changes here, and `updateLoadingState` reveals the list after the
        // adapter has taken the items.
        if (isLoading) {
            binding?.shimmerLayout?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
            binding?.shimmerLayout?.showShimmer(true)
        } else {
            // Only hide shimmer if there are no current items
            val currentItems = viewModel.itemsLiveData.value
            if (currentItems.isNullOrEmpty()) {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.shimmerLayout?.visibility = View.GONE
                binding?.shimmerLayout?.hideShimmer()
                binding?.shimmerLayout?.stopShimmer()
            }
        }
    }

    fun parseDeepLink() {
        // With no `deepLinkPath` argument the method returns early, and the arguments are not
        // cleared.
        val deepLink = arguments?.getString("deepLinkPath") ?: return
        try {
            // sample : movie/32895/%D9%86%D9%82%D8%AF
            if (deepLink.isNotEmpty()) {
                // Everything after the first "movie/" is split on "/". In the sample this gives
                // "32895" followed by the encoded segment. If "movie/" is missing, the result is a
                // single empty segment and no branch matches.
                val pathSegments =
                    deepLink
                        .substringAfter("movie/", "")
                        .split("/")

                when {
                    // The branches are checked in order, so a first segment containing "search"
                    // wins over every other case. For example, "movie/search?type=2&text=abc"
                    // yields first segment "search?type=2&text=abc".
                    pathSegments.firstOrNull()?.contains("search") == true -> {
                        // Only the text between the first and second "?" is read as the query.
                        // Values are taken as written, with no URL decoding.
                        val parsedParams = deepLink.split("?").getOrNull(1)
                        var typeParam: Int? = null
                        var orderParam: Int? = null
                        var genreParam: Int? = null
                        var countryParam: Int? = null
                        parsedParams?.split("&")?.forEach {
                            val split = it.split("=")
                            // In "type=2", key "type" sets `typeParam` to 2. A value that is not
                            // an integer leaves the parameter null. The text value goes to the
                            // shared model straight away, even when it is null.
                            when (split.firstOrNull()) {
                                "type" -> typeParam = split.getOrNull(1)?.toIntOrNull()
                                "orderType" -> orderParam = split.getOrNull(1)?.toIntOrNull()
                                "genre" -> genreParam = split.getOrNull(1)?.toIntOrNull()
                                "country" -> countryParam = split.getOrNull(1)?.toIntOrNull()
                                "text" -> sharedViewModel.setSearchText(split.getOrNull(1))
                            }
                        }
                        // Only parameters that parsed to a number are written to the shared model.
                        countryParam?.let { sharedViewModel.setCountry(it) }
                        typeParam?.let { sharedViewModel.setType(it) }
                        orderParam?.let { sharedViewModel.setOrder(it) }
                        genreParam?.let { sharedViewModel.setGenre(it) }
                        // The filter params are read back from the shared model's getters, not
                        // from the local variables. A filter missing from the link therefore takes
                        // whatever the activity-scoped model already reports.
                        val action =
                            FilmListDirections.toSearchMovie(
                                MovieFilterParams(
                                    sharedViewModel.getText,
                                    sharedViewModel.getGenre,
                                    sharedViewModel.getType,
                                    sharedViewModel.getOrder,
                                    sharedViewModel.getCountry,
                                ),
                            )
                        val navController = findNavController()
                        AppNavigator.navigate(navController, action)
                    }
                    // This branch matches a numeric first segment, such as 32895 in the sample,
                    // and opens that movie's detail. Any further segments are ignored.
                    pathSegments.firstOrNull()?.toLongOrNull() != null -> {
                        val movieId = pathSegments.firstOrNull()?.toLong()
                        movieId?.let {
                            val action = FilmListDirections.toMovieDetail(it)
                            AppNavigator.navigate(findNavController(), action)
                        }
                    }
                    // For "movie/category/x" the category name is "x". A missing name leads to no
                    // navigation.
                    pathSegments.firstOrNull() == "category" -> {
                        val name = pathSegments.getOrNull(1)
                        name?.let {
                            val action =
                                FilmListDirections.toCategoryMovie(
                                    FilterData("category", null, it),
                                )
                            AppNavigator.navigate(findNavController(), action)
                        }
                    }
                    // Tag and genre links need both a numeric id and a name, as in
                    // "movie/tag/5/name". If either is missing or the id is not an integer,
                    // nothing happens.
                    pathSegments.firstOrNull() == "tag" -> {
                        val id = pathSegments.getOrNull(1)?.toIntOrNull()
                        val name = pathSegments.getOrNull(2)
                        if (id != null && name != null) {
                            val action =
                                FilmListDirections.toCategoryMovie(
                                    FilterData(
                                        "tag",
                                        id,
                                        name,
                                    ),
                                )
                            AppNavigator.navigate(findNavController(), action)
                        }
                    }
                    pathSegments.firstOrNull() == "genre" -> {
                        val id = pathSegments.getOrNull(1)?.toIntOrNull()
                        val name = pathSegments.getOrNull(2)
                        if (id != null && name != null) {
                            val action =
                                FilmListDirections.toCategoryMovie(
                                    FilterData(
                                        "genre",
                                        id,
                                        name,
                                    ),
                                )
                            AppNavigator.navigate(findNavController(), action)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        // The arguments are cleared after every parse, including one that threw. A view recreated
        // later then finds no `deepLinkPath` and does not repeat the navigation.
        arguments?.clear()
    }

    override fun onDestroyView() {
        // Listeners and the adapter are detached before `super.onDestroyView`, so the recycler and
        // swipe layout stop referring to this fragment's callbacks. Clearing both fields makes the
        // next view build fresh instances.
        binding?.swipeRefresh?.setOnRefreshListener(null)
        scrollListener?.let { binding?.recyclerView?.removeOnScrollListener(it) }
        binding?.recyclerView?.adapter = null
        adapter = null
        scrollListener = null
        super.onDestroyView()
    }

    private fun openPlayer(request: PlayerRequest) {
        // A request without a stream URL returns without navigating. The subtitle list is
        // converted to an array for the navigation arguments.
        val action =
            FilmListDirections.toMoviePlayer(
                request.urlStream ?: return,
                request.contentImage,
                request.title,
                request.vastUrl,
                request.subTitles?.toTypedArray(),
                request.playerMetaData,
            )
        AppNavigator.navigate(findNavController(), action)
    }

    private fun observeSharedPlayerData() {
        // A change in `hideControlsLive` clears the highlighted id whatever value arrives, and a
        // change in `startTimeLive` sets it.
        sharedPlayerViewModel.hideControlsLive.observe(viewLifecycleOwner) { isDataReady ->
            clearContinueWatchingId(isDataReady)
        }

        // Lifecycle-aware observer for startTime
        sharedPlayerViewModel.startTimeLive.observe(viewLifecycleOwner) { startTime ->
            updateContinueWatchingId(startTime)
        }
    }

    private fun clearContinueWatchingId(hideControls: Boolean?) {
        // The adapter is looked up on the recycler, so before the first `submitItems` both of
        // these updates do nothing.
        val adapterInstance = binding?.recyclerView?.adapter as? FilmAdapter
        adapterInstance?.setSelectedId(null)
    }
    private fun updateContinueWatchingId(startId: Long?) {
        val adapterInstance = binding?.recyclerView?.adapter as? FilmAdapter
        adapterInstance?.setSelectedId(startId)
    }

    private fun scrollToTop() {
        // This jumps straight to position 0 without smooth scrolling.
        binding?.recyclerView?.scrollToPosition(0)
    }
}
