/*
 * Shows a paged three-column grid of movies for the category passed in the navigation arguments,
 * and lets the user change the sort order. initViews starts the first page load and wires up the
 * filter view. The view model's LiveData then drives the list, the loading shimmer and the error
 * visibility. The scroll listener asks the view model for further pages. Picking an order type
 * stores it on the view model and reloads from the first page.
 */
package com.drariza.anten.ui.film.category

import extensions.hide
import extensions.show
import com.drariza.anten.data.local.UiAction
import movies.CategoryMovieFragmentArgs
import movies.MovieAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.drariza.anten.R
import app.databinding.CategoryMovieBinding
import app.image.AppNavigator
import utils.EndlessScrollListener
import com.drariza.anten.data.response.GeneralFilterData
import com.drariza.anten.data.response.film.Episode
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.ui.archive.filter.SearchFilterBottomSheet
import com.drariza.anten.ui.film.infosheet.MovieInfoBottomSheet
import com.drariza.anten.ui.film.infosheet.MovieInformation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryMovieFragment :
    Hilt_CategoryMovieFragment<CategoryMovieViewModel, CategoryMovieBinding>() {
    override val layoutId: Int = R.layout.fragment_category_movie
    override val viewModel: CategoryMovieViewModel by viewModels()
    private val args: CategoryMovieFragmentArgs by navArgs()

    override fun bindObservables() {
        viewModel.movies.observe(viewLifecycleOwner) { showMovies(it) }
        // A true progress state swaps the list for the shimmer, and false swaps it back.
        viewModel.progressState.observe(this, ::handleSShimmer)
        viewModel.errorState.observe(viewLifecycleOwner) { onErrorStateChanged(it) }
    }

    override fun onPostCreateView() {
        setupRecyclerView()
    }

    override fun handleUiAction(uiAction: UiAction) {
        super.handleUiAction(uiAction)
    }

    override fun initViews() {
        binding?.viewModel = viewModel
        // The toolbar title is set only when the category has a title and the host activity is a
        // BaseMainActivity.
        args.category.title?.let { (activity as? BaseMainActivity)?.setToolbarTitle(it) }
        viewModel.loadFirstPage()
        binding?.filterView?.onLayoutClicked = { onOrderLayoutClicked() }
    }

    /**
     * A null selection leaves the filter title unchanged, but it still clears the stored order and
     * reloads from the first page.
     */
    private fun onOrderFilterSelected(data: GeneralFilterData?) {
        data?.let { filterData -> filterData.title?.let { binding?.filterView?.setSearchTitle(it) } }
        viewModel.selectedOrderType = data
        viewModel.loadFirstPage()
    }

    /**
     * Navigation goes through the bottom sheet's own NavController, not the fragment's.
     */
    private fun navigateToMovie(movieInfoFragment: MovieInfoBottomSheet, movieId: Long) {
        val fragmentAction: NavDirections = CategoryFragmentDirections.Companion.actionToMovieDetail(movieId)
        AppNavigator.navigate(movieInfoFragment.findNavController(), fragmentAction)
    }

    private fun openMovie(movieId: Long?) {
        // A null id returns early, so nothing navigates.
        val navDirections: NavDirections =
            CategoryFragmentDirections.Companion.actionToMovieDetail(movieId ?: return)
        AppNavigator.navigate(this.findNavController(), navDirections)
    }

    private fun showEpisodeInfo(it: Episode) {
        // The episode's fields are copied into the sheet's model, and imdb is turned into a
        // string.
        val infoItem = MovieInformation(
            it.id,
            it.thumbImage,
            it.title,
            it.isOnlineCinema,
            it.imdb?.toString(),
            it.year,
            it.country,
            it.duration,
            it.contentType,
            it.seasonsCount,
            it.episodesCount,
            it.genres
        )
        val sheet = MovieInfoBottomSheet.newInstance(infoItem)
        // The sheet calls back with the chosen id, and navigation then starts from that sheet.
        sheet.setOnMovieSelectedListener { movieId ->
            navigateToMovie(sheet, movieId)
        }
        sheet.show(childFragmentManager, "")
    }

    private fun showMovies(list: List<Episode>?) {
        (binding?.list?.adapter as? MovieAdapter)?.submitList(list) ?: binding?.list?.let { rv ->
            val adapter = MovieAdapter().apply {
                submitList(list)
                onMovieClick = {
                    openMovie(it)
                }
                onInfoClick = {
                    showEpisodeInfo(it)
                }
            }
            rv.adapter = adapter
        }
        // ensure scroll to top if starting fresh
        if (viewModel.page == 0) {
            lifecycleScope.launch {
                delay(300)
                binding?.list?.post { binding?.list?.scrollToPosition(0) }
            }
        }
    }

    private fun showOrderTypeSheet() {
        viewModel.orderTypes?.let { orderTypes ->
            val list = orderTypes.map {
                // apply changes the existing items in place, so isChecked is reset on every item
                // each time the sheet opens. Only the item whose id matches the selected order is
                // checked.
                it.apply { it.isChecked = it.id == viewModel.selectedOrderType?.id }
            }
            val sheet = SearchFilterBottomSheet.newInstance(
                list,
                7
            )
            sheet.setOnItemChecked {
                onOrderFilterSelected(it)
            }
            sheet.show(childFragmentManager, "")
        }
    }

    private fun onOrderLayoutClicked() {
        // Order types are loaded first, and the sheet opens from the callback only if orderTypes
        // is then non-null.
        viewModel.loadOrderTypes {
            showOrderTypeSheet()
        }
    }

    private fun setupRecyclerView() {
        binding?.list?.layoutManager = GridLayoutManager(requireContext(), 3)
        binding?.list?.addOnScrollListener(object : EndlessScrollListener() {
            override fun canLoadMore(): Boolean {
                // The listener triggers loads only while the view model reports that more can be
                // loaded.
                return viewModel.canLoadMore()
            }

            override fun onLoadMore() {
                loadNextPageIfAvailable()
            }

            // Resetting the listener needs no action here.
            override fun onReset() {
            }
        })
    }

    private fun loadNextPageIfAvailable() {
        // A null hasNextPage counts as having no next page.
        if (viewModel.hasNextPage == true) {
            viewModel.loadNextPage()
        }
    }

    private fun handleSShimmer(show: Boolean) {
        if (show) {
            binding?.shimmerLayout?.isVisible = true
            binding?.list?.isVisible = false
            binding?.shimmerLayout?.showShimmer(true)
        } else {
            binding?.list?.isVisible = true
            binding?.shimmerLayout?.isVisible = false
            binding?.shimmerLayout?.hideShimmer()
            // The shimmer is hidden and also stopped, so its animation does not keep running while
            // it is invisible.
            binding?.shimmerLayout?.stopShimmer()
        }
    }

    private fun onErrorStateChanged(show: Boolean?) {
        // A null error state counts as no error, so the list is shown.
        if (show == true) {
            binding?.list?.hide()
        } else {
            binding?.list?.show()
        }
    }
}
