/*
 * Shows a bottom sheet of filter options and applies the one the user picks. newInstance stores
 * the option list and a filter type in the arguments, and onResumed reads them back, sets the
 * title hint and fills the adapter. Picking an option that is not yet checked runs the optional
 * callback, marks the option checked, passes it to the mainViewModel setter for that filter type,
 * then closes the sheet. setOnItemChecked must be called before an option is picked for the
 * callback to run.
 */
package com.drariza.anten.ui.archive.filter

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.drariza.anten.R
import com.drariza.anten.data.response.GeneralFilterData
import app.databinding.MediaListBinding
import app.image.DynamicTextProvider
import app.ui.di.SearchFilterViewModel

class SearchFilterBottomSheet : Hilt_SearchFilterBottomSheet<SearchFilterViewModel, MediaListBinding>() {

    /**
     * Null until readArguments runs; Bundle.getInt gives 0 when the key is absent, so the label
     * becomes empty and no setter runs.
     */
    private var filterType: Int? = null
    private var onItemChecked: ((GeneralFilterData?) -> Unit)? = null
    private var filterData: ArrayList<GeneralFilterData>? = null

    override val viewModel: SearchFilterViewModel by viewModels<SearchFilterViewModel>()
    override val layoutRes: Int = R.layout.search_filter_bottom_sheet

    /**
     * Tapping an option that is already checked only closes the sheet, so the callback and setters
     * never run for it again.
     */
    private val itemListener: FilterAdapter.ItemClickListener =
        FilterAdapter.ItemClickListener { _, item ->
            if (item?.isChecked == true) {
                dismiss()
            } else {
                // The callback runs here once for every filter type.
                onItemChecked?.invoke(item)
                // Set after the callback, so the callback still sees isChecked as false.
                item?.isChecked = true

                // For example, type 3 calls setFilterSecondary; a type outside 1 to 8 calls no
                // setter, but the callback still runs and the sheet still closes.
                when (filterType) {
                    1 -> mainViewModel.setGeneralFilter(item)
                    2 -> mainViewModel.setFilterMain(item)
                    3 -> mainViewModel.setFilterSecondary(item)
                    4 -> mainViewModel.setFilterTertiary(item)
                    5 -> mainViewModel.setFilterQuaternary(item)
                    6 -> mainViewModel.setFilterSenary(item)
                    // Sorting goes to the view model only when no callback is set
                    7 -> if (onItemChecked == null)
                        mainViewModel.setFilterQuinary(item)

                    8 -> mainViewModel.setFilterSeptenary(item)
                }
                dismiss()
            }
        }

    /**
     * Declared after itemListener because Kotlin initializes properties in order, so the listener
     * already exists when the adapter is built.
     */
    private var adapter = FilterAdapter(itemListener)

    override fun initViews() {
        binding?.setListItem(viewModel)
    }

    /**
     * Runs on every resume, so the arguments are read again and the list is submitted again each
     * time the sheet returns to the foreground.
     */
    override fun onResumed() {
        readArguments()
        bindRecycler()
    }

    override val isCollapsedByDefault: Boolean
        get() = true

    override val isHideable: Boolean
        get() = true

    override val isFullScreen: Boolean
        get() = false

    private fun bindRecycler() {
        binding?.recyclerView?.adapter = adapter
        // If the arguments hold no list, nothing is submitted.
        filterData?.let { adapter.submitList(it) }
    }

    override fun observeUserInfo() {

    }

    /** Reading data from '<b>arguments</b>' */
    private fun readArguments() {
        filterData = arguments?.getParcelableArrayList("general_filter_data")
        filterType = arguments?.getInt("filter_type")
        binding?.label?.text = when (filterType) {
            1 -> DynamicTextProvider.sportFilterArchiveHint()
            2 -> DynamicTextProvider.competitionFilterArchiveHint()
            3 -> DynamicTextProvider.teamFilterArchiveHint()
            4 -> DynamicTextProvider.seasonYearFilterArchiveHint()
            5 -> DynamicTextProvider.filmSeriesHint()
            6 -> DynamicTextProvider.genreHint()
            7 -> DynamicTextProvider.movieSortingHint()
            8 -> DynamicTextProvider.countryHint()
            else -> ""
        }
    }

    /**
     * Replaces any earlier callback; passing null sends type 7 picks to setFilterQuinary again.
     */
    fun setOnItemChecked(onItemChecked: ((GeneralFilterData?) -> Unit)?) {
        this.onItemChecked = onItemChecked
    }

    companion object {

        /**
         * Returning a new instance with argument filter type
         * @param generalFilterInterfaces generalFilterInterfaces to show in bottom sheet
         * @param filterType and it's type to set as bottom sheet title (label)
         * @see [GeneralFilterData]
         */
        fun newInstance(
            generalFilterInterfaces: List<GeneralFilterData?>,
            filterType: Int,
        ): SearchFilterBottomSheet {
            val searchFilterBottomSheet = SearchFilterBottomSheet()
            val bundle = Bundle()
            bundle.putInt("filter_type", filterType)
            // Wrapped in ArrayList because putParcelableArrayList takes an ArrayList; null entries
            // are allowed by the parameter type.
            bundle.putParcelableArrayList("general_filter_data", ArrayList(generalFilterInterfaces))

            searchFilterBottomSheet.arguments = bundle

            return searchFilterBottomSheet
        }
    }
}
