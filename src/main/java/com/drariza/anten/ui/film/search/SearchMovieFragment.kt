/*
 * Runs a search screen that combines a free-text query with four optional filters and shows the
 * results in a paged three-column grid. The query and the four filter ids live in mainViewModel.
 * Every request reads them from there when it is made, whether it comes from the search button,
 * the keyboard action, the scroll listener or the start-up arguments. Each filter has a search
 * view: tapping it opens a bottom sheet of choices, its clear button nulls both the selection and
 * the id, and an observer keeps its title in step with the selection. On start-up the screen
 * either applies parcelled filter arguments once, after waiting for the lists they need, or
 * redraws the state already held in mainViewModel and searches with it.
 */
package com.drariza.anten.ui.film.search

import movies.MovieAdapter
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.R
import com.drariza.anten.data.response.film.Episode
import com.drariza.anten.ui.archive.filter.SearchFilterBottomSheet
import com.drariza.anten.ui.film.infosheet.MovieInfoBottomSheet
import com.drariza.anten.ui.film.infosheet.MovieInformation
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchMovieBinding
import extensions.hide
import extensions.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import app.image.AppNavigator
import utils.KeyboardHelper
import util.PaginationScrollListener

/**
 * The fragment's own view model supplies option lists and results, while filter ids, selections
 * and the query are read from mainViewModel.
 */
@AndroidEntryPoint
class SearchMovieFragment :
    Hilt_SearchMovieFragment<SearchMovieViewModel, SearchMovieBinding>() {
    override val viewModel: SearchMovieViewModel by viewModels()

    /**
     * Results feed the adapter, the error flag toggles the shimmer and the loading flag hides or
     * shows the grid. Each filter observer copies the chosen item's id into mainViewModel and its
     * title into the matching view. A null selection only blanks the title and leaves the id,
     * which is why the clear helpers also null the id.
     */
    override fun bindObservables() {
        viewModel.movies.observe(viewLifecycleOwner) { updateResults(it) }
        viewModel.error.observe(viewLifecycleOwner) { handleSShimmer(it) }
        viewModel.loading.observe(viewLifecycleOwner) { setLoading(it) }

        // Pairings used throughout: Septenary goes with subscriptionId and seasonSearchView,
        // Senary with programId and genreSearchView, Quaternary with packageId and
        // filmSeriesSearchView, and Quinary with durationId and teamSearchView.
        mainViewModel.filterSeptenaryView.observe(viewLifecycleOwner) {
            if (it != null) {
                mainViewModel.subscriptionId = it.id
                binding?.seasonSearchView?.setSearchTitle(it.title)
            } else {
                binding?.seasonSearchView?.setSearchTitle("")
            }
        }
        mainViewModel.filterSenaryView.observe(viewLifecycleOwner) {
            if (it != null) {
                mainViewModel.programId = it.id
                binding?.genreSearchView?.setSearchTitle(it.title)
            } else {
                binding?.genreSearchView?.setSearchTitle("")
            }
        }
        mainViewModel.filterQuaternaryView.observe(viewLifecycleOwner) {
            if (it != null) {
                mainViewModel.packageId = it.id
                binding?.filmSeriesSearchView?.setSearchTitle(it.title)
            } else {
                binding?.filmSeriesSearchView?.setSearchTitle("")
            }
        }
        mainViewModel.filterQuinaryView.observe(viewLifecycleOwner) {
            if (it != null) {
                mainViewModel.durationId = it.id
                binding?.teamSearchView?.setSearchTitle(it.title)
            } else {
                binding?.teamSearchView?.setSearchTitle("")
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_search_movie
    }

    private fun setupListeners() {
        binding?.apply {
            // Three items per row. Fixed size means the RecyclerView's own size does not change
            // with the adapter contents.
            resultsRecycler?.layoutManager = GridLayoutManager(requireContext(), 3)
            resultsRecycler?.setHasFixedSize(true)
            // canLoadMore defers to the view model, loadMore asks for the next page through
            // reloadSearch, and any upward scroll collapses the filter panel.
            resultsRecycler?.addOnScrollListener(object : PaginationScrollListener() {
                override fun canLoadMore(): Boolean = viewModel.canLoadMore()
                override fun loadMore() = reloadSearch()
                override fun onScrolledUp() { binding?.filterExpandableLayout?.collapse() }
            })


            // Each view opens the sheet for its own filter. For example, teamSearchView opens
            // orderTypes, checked against durationId.
            filmSeriesSearchView?.onLayoutClicked = { showTypeSheet() }
            genreSearchView?.onLayoutClicked = { showGenreSheet() }
            teamSearchView?.onLayoutClicked = { showCountrySheet() }
            seasonSearchView?.onLayoutClicked = { showOrderSheet() }


            searchButton?.setOnClickListener(::onSearchClicked)


            // Each clear button resets the filter of the same view. For example, teamSearchView's
            // button clears the Quinary selection and durationId.
            filmSeriesSearchView?.setOnClearClicked { clearTitleAndYear() }
            teamSearchView?.setOnClearClicked { clearCountryAndType() }
            genreSearchView?.setOnClearClicked { clearGenreAndCountry() }
            seasonSearchView?.setOnClearClicked { clearOrderAndGenre() }


            // Expanding the filter panel asks the view model for all four option lists again.
            filterExpandableLayout?.onFilterExpanded = { resetAllFilters() }
        }

    }

    /**
     * Returns without a sheet while viewModel.types is still null. map returns the same item
     * objects with isChecked rewritten, so the check marks also land in the cached list. Only
     * items whose id equals packageId are checked.
     */
    private fun showTypeSheet() {
        val existingList = viewModel.types ?: return
        val newList = existingList.map {
            it.apply { isChecked = it.id == mainViewModel.packageId }
        }
        // Each of the four sheets passes its own integer as the second argument.
        SearchFilterBottomSheet.newInstance(newList, 5)
            .show(childFragmentManager, "")
    }

    private fun showGenreSheet() {
        val existingList = viewModel.genres ?: return
        val newList = existingList.map {
            it.apply { isChecked = it.id == mainViewModel.programId }
        }
        SearchFilterBottomSheet.newInstance(newList, 6)
            .show(childFragmentManager, "")
    }

    /**
     * Lists viewModel.orderTypes and marks the entry whose id equals durationId.
     */
    private fun showCountrySheet() {
        val existingList = viewModel.orderTypes ?: return
        val newList = existingList.map {
            it.apply { isChecked = it.id == mainViewModel.durationId }
        }
        SearchFilterBottomSheet.newInstance(newList, 7)
            .show(childFragmentManager, "")
    }

    /**
     * Lists viewModel.countries and marks the entry whose id equals subscriptionId. Returns early
     * while that list is null.
     */
    private fun showOrderSheet() {
        val existingList = viewModel.countries ?: return
        val newList = existingList.map {
            it.apply { isChecked = it.id == mainViewModel.subscriptionId }
        }
        SearchFilterBottomSheet.newInstance(newList, 8)
            .show(childFragmentManager, "")
    }

    override fun onPostCreateView() {
        setupListeners()
        // Keeps paymentRedirectUrl in step with the query field, so any later request uses the
        // current text.
        binding?.searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Empty or whitespace-only input is stored as null, so "  " becomes null. Other text
            // is stored untrimmed, so " cat " stays " cat ".
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()?.trim()
                        .isNullOrBlank()
                ) mainViewModel.paymentRedirectUrl = null else mainViewModel.paymentRedirectUrl =
                    s.toString()
            }
        })
        binding?.searchInput?.setOnEditorActionListener(::onEditorAction)
        // Runs after the watcher is attached, so its setText calls flow through the watcher into
        // paymentRedirectUrl.
        applyArguments()
    }

    override fun handleUiAction(action: UiAction) {
        super.handleUiAction(action)
    }

    override fun initViews() {
        binding?.setViewModel(viewModel)
    }

    /**
     * Counts the non-null ids among the four filters, giving 0 to 4, and passes that count to
     * setPageNumber. With only programId and packageId set it passes 2. This runs before every
     * first-page load but not before next-page loads.
     */
    private fun updateFilterCount() {
        var activeCount = 0
        if (mainViewModel.subscriptionId != null) {
            activeCount++
        }
        if (mainViewModel.programId != null) {
            activeCount++
        }
        if (mainViewModel.packageId != null) {
            activeCount++
        }
        if (mainViewModel.durationId != null) {
            activeCount++
        }
        viewModel.setPageNumber(activeCount)
    }

    private fun reloadSearch() {
        // hasMore is nullable, and null counts as no more pages, so nothing is requested until the
        // view model reports true.
        val hasMore = viewModel.hasMore == true
        if (!hasMore) return
        else {
            viewModel.loadNextPage(
                mainViewModel.paymentRedirectUrl,
                mainViewModel.programId,
                mainViewModel.packageId,
                mainViewModel.durationId,
                mainViewModel.subscriptionId
            )
        }
    }

    /**
     * Starts a fresh search at page one with the current query and filters, then hides the
     * keyboard and folds the filter panel.
     */
    private fun onSearchClicked(view: View) {
        updateFilterCount()
        viewModel.loadFirstPage(
            mainViewModel.paymentRedirectUrl,
            mainViewModel.programId,
            mainViewModel.packageId,
            mainViewModel.durationId,
            mainViewModel.subscriptionId
        )
        KeyboardHelper.hideKeyboard(binding?.searchInput)
        binding?.filterExpandableLayout?.collapse()
    }

    /**
     * Refetches the four option lists. The selected ids in mainViewModel are left as they are.
     */
    private fun resetAllFilters() {
        viewModel.loadTypes()
        viewModel.loadGenres()
        viewModel.loadOrderTypes()
        viewModel.loadCountries()
    }

    /**
     * Does the same as the search button but leaves the filter panel open. It returns true only
     * for the search action, so any other action falls through to default handling.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            updateFilterCount()
            viewModel.loadFirstPage(
                mainViewModel.paymentRedirectUrl,
                mainViewModel.programId,
                mainViewModel.packageId,
                mainViewModel.durationId,
                mainViewModel.subscriptionId
            )
            KeyboardHelper.hideKeyboard(binding?.searchInput)
            return true
        }
        return false
    }


    /**
     * Nulling the Quaternary selection makes its observer blank filmSeriesSearchView's title. The
     * id is nulled here because that observer leaves it.
     */
    private fun clearTitleAndYear() {
        mainViewModel.setFilterQuaternary(null)
        mainViewModel.packageId = null
    }

    private fun clearCountryAndType() {
        mainViewModel.setFilterQuinary(null)
        mainViewModel.durationId = null
    }

    private fun clearGenreAndCountry() {
        mainViewModel.setFilterSenary(null)
        mainViewModel.programId = null
    }

    private fun clearOrderAndGenre() {
        mainViewModel.setFilterSeptenary(null)
        mainViewModel.subscriptionId = null
    }

    /**
     * Publishes the loaded type with this id as the Quaternary selection, whose observer then sets
     * packageId. An id not in the list, or a list still null, changes nothing.
     */
    private fun selectTypeById(id: Int) {
        viewModel.types?.firstOrNull { it.id == id }?.let { type ->
            mainViewModel.setFilterQuaternary(type)
        }
    }

    private fun selectGenreById(id: Int) {
        viewModel.genres?.firstOrNull { it.id == id }?.let { genre ->
            mainViewModel.setFilterSenary(genre)
        }
    }

    /**
     * Searches countries but publishes to the Septenary selection, which sets subscriptionId. In
     * the same way, selectOrderById feeds Quinary and durationId.
     */
    private fun selectCountryById(id: Int) {
        viewModel.countries?.firstOrNull { it.id == id }?.let { country ->
            mainViewModel.setFilterSeptenary(country)
        }
    }

    private fun selectOrderById(id: Int) {
        viewModel.orderTypes?.firstOrNull { it.id == id }?.let { order ->
            mainViewModel.setFilterQuinary(order)
        }
    }


    /**
     * Each refresh copies the current selection's title onto its view, or blanks the view when
     * nothing is selected.
     */
    private fun refreshTypeTitle() {
        binding?.genreSearchView?.setSearchTitle(mainViewModel.filterSenaryView.value?.title ?: "")
    }

    private fun refreshGenreTitle() {
        binding?.seasonSearchView?.setSearchTitle(mainViewModel.filterSeptenaryView.value?.title ?: "")
    }

    private fun refreshCountryTitle() {
        binding?.filmSeriesSearchView?.setSearchTitle(mainViewModel.filterQuaternaryView.value?.title ?: "")
    }

    private fun refreshOrderTitle() {
        binding?.teamSearchView?.setSearchTitle(mainViewModel.filterQuinaryView.value?.title ?: "")
    }

    /**
     * Has two paths. Parcelled arguments seed the query and filters; without them, the state
     * already in mainViewModel is redrawn and searched.
     */
    fun applyArguments() {
        val params: MovieFilterParams? =
            if (Parcelable::class.java.isAssignableFrom(MovieFilterParams::class.java)) {
                // API 33 added the typed getParcelable overload, and older releases need the
                // deprecated untyped one.
                if (Build.VERSION.SDK_INT >= 33) {
                    arguments?.getParcelable("filterParams", MovieFilterParams::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments?.getParcelable<MovieFilterParams>("filterParams")
                }
            } else {
                null
            }
        if (params != null) {
            params.text?.let { binding?.searchInput?.setText(it) }
            // Holds one load job per id present. For example, passing only typeId and countryId
            // gives two jobs. Each job's callback selects the matching item once its list arrives.
            val loads = listOfNotNull(
                params.typeId?.let { typeId -> viewModel.loadTypes { selectTypeById(typeId) } },
                params.genreId?.let { genreId -> viewModel.loadGenres { selectGenreById(genreId) } },
                params.countryId?.let { countryId -> viewModel.loadCountries { selectCountryById(countryId) } },
                params.orderTypeId?.let { orderTypeId -> viewModel.loadOrderTypes { selectOrderById(orderTypeId) } }
            )
            // Passed filters are applied only once; the arguments are cleared afterwards
            arguments?.let {
                it.clear()
                // The first page waits for those fetches, so it is sent with the ids they selected.
                lifecycleScope.launch {
                    // With no ids passed the list is empty and joinAll returns at once, so only
                    // the text is applied.
                    loads.joinAll()
                    updateFilterCount()
                    viewModel.loadFirstPage(
                        mainViewModel.paymentRedirectUrl,
                        mainViewModel.programId,
                        mainViewModel.packageId,
                        mainViewModel.durationId,
                        mainViewModel.subscriptionId
                    )
                }
                // Skips the restore path below, which would otherwise send a second first-page
                // request before the selections are made.
                return
            }
        }
        // Posted to each view's message queue, so the titles are set after the current setup pass
        // finishes.
        binding?.genreSearchView?.post { refreshTypeTitle() }
        binding?.seasonSearchView?.post { refreshGenreTitle() }
        binding?.filmSeriesSearchView?.post { refreshCountryTitle() }
        binding?.teamSearchView?.post { refreshOrderTitle() }
        // Puts a remembered query back into the field, and the watcher then writes the same value
        // back.
        mainViewModel.paymentRedirectUrl?.let { binding?.searchInput?.setText(it) }
        updateFilterCount()
        viewModel.loadFirstPage(
            mainViewModel.paymentRedirectUrl,
            mainViewModel.programId,
            mainViewModel.packageId,
            mainViewModel.durationId,
            mainViewModel.subscriptionId
        )
    }

    private fun openMovie(id: Long) {
        AppNavigator.navigate(findNavController(), SearchMovieFragmentDirections.actionToMovieDetail(id))
    }

    /**
     * Copies the episode's fields into a MovieInformation, with imdb turned into a string or kept
     * null, and opens the info sheet for it.
     */
    private fun showMovieInfo(item: Episode) {
        val movieInformation = MovieInformation(
            item.id,
            item.thumbImage,
            item.title,
            item.isOnlineCinema,
            item.imdb?.toString(),
            item.year,
            item.country,
            item.duration,
            item.contentType,
            item.seasonsCount,
            item.episodesCount,
            item.genres
        )
        // Picking a movie in the sheet navigates through the sheet's own NavController, using the
        // overload below.
        MovieInfoBottomSheet.newInstance(movieInformation).also { movieInfoBottomSheet ->
            movieInfoBottomSheet.setOnMovieSelectedListener {
                openMovie(movieInfoBottomSheet, it)
            }
        }.show(childFragmentManager, "")
    }

    private fun openMovie(sheet: MovieInfoBottomSheet, movieId: Long) {
        AppNavigator.navigate(
            sheet.findNavController(),
            SearchMovieFragmentDirections.actionToMovieDetail(movieId)
        )
    }

    /**
     * The adapter is created on the first delivery of results and reused afterwards, so later
     * deliveries only submit a new list.
     */
    private fun updateResults(items: List<Episode>?) {
        val adapterMovies = binding?.resultsRecycler?.adapter as? MovieAdapter
        if (adapterMovies != null) {
            adapterMovies.submitList(items)
        } else {
            binding?.resultsRecycler?.also {
                it.adapter = MovieAdapter().apply {
                    submitList(items)
                    setOnMovieClick { movieId -> movieId?.let { id -> openMovie(id) } }
                    setOnInfoClick(::showMovieInfo)
                }
            }
        }
        // When the view model reports page 0, the grid jumps back to position 0 after waiting 300
        // ms and then a further post to the grid's queue.
        if (viewModel.currentPage == 0) {
            lifecycleScope.launch {
                delay(300)
                binding?.resultsRecycler?.post {
                    scrollToTop()
                }
            }
        }
        binding?.resultsRecycler?.show()
    }

    private fun scrollToTop() {
        binding?.resultsRecycler?.scrollToPosition(0)
    }

    /**
     * Driven by the error LiveData. True replaces the grid with a running shimmer; false shows the
     * grid and both hides and stops the shimmer.
     */
    private fun handleSShimmer(visible: Boolean) {
        if (visible) {
            binding?.loadingShimmer?.visibility = View.VISIBLE
            binding?.resultsRecycler?.visibility = View.GONE
            binding?.loadingShimmer?.showShimmer(true)
        } else {
            binding?.resultsRecycler?.visibility = View.VISIBLE
            binding?.loadingShimmer?.visibility = View.GONE
            binding?.loadingShimmer?.hideShimmer()
            binding?.loadingShimmer?.stopShimmer()
        }
    }

    /**
     * Null is treated like false, so the grid stays visible unless loading is exactly true.
     */
    private fun setLoading(loading: Boolean?) {
        if (loading == true) binding?.resultsRecycler?.hide()
        else binding?.resultsRecycler?.show()
    }

    companion object {}

    /**
     * Resets the payment state in mainViewModel before the fragment's own teardown runs.
     */
    override fun onDestroy() {
        mainViewModel.resetPaymentState()
        super.onDestroy()
    }
}
