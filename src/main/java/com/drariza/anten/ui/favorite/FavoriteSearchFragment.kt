/*
 * Shows a full-height bottom sheet with two lists from one FavoritesViewModel: rows that can be
 * added (listItems, in resultsList) and rows already chosen (selectedItemsLiveData, in
 * favoritesList). Each list has its own FavoriteRecommendedAdapter, and both send row taps to the
 * view model's rowActionListener. The view model answers with UiActions, which either show a toast
 * or replace one row in the adapter that matches the row's button state. readArguments fills
 * categoryId and the title from navigation args, and createViewModel hands categoryId to the
 * factory, so the argument must be read before the view model is built.
 */
package com.drariza.anten.ui.favorite

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.FavoritesBinding
import extensions.hide
import extensions.show
import app.image.ToastHelper
import app.list.adapter.BaseRowAdapter
import app.list.adapter.FavoriteRecommendedAdapter
import app.viewmodel.FavoritesViewModelFactory
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.ButtonStates
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.ui.base.BaseBottomSheetListDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FavoriteSearchFragment :
    BaseBottomSheetListDialog<FavoritesBinding, FavoritesViewModel>() {
    private var apiUrl: String? = null
    private var collapsed: Boolean = false
    /**
     * Set only when the arguments bundle is non-null; setupViews reads it, so reaching setupViews
     * without it throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbarTitle: String
    /**
     * Stays 0 unless readArguments runs first, and it is passed unchanged to
     * FavoritesViewModelFactory.
     */
    private var categoryId = 0
    /**
     * Lazy because building it reads viewModel, which must already exist on first access in
     * setupViews; the click handler is empty, so taps act only through rowActionListener.
     */
    private val addAdapter: FavoriteRecommendedAdapter by lazy {
        FavoriteRecommendedAdapter(
            BaseRowAdapter.ClickHandler { },
            viewModel.rowActionListener
        )
    }
    private val removeAdapter: FavoriteRecommendedAdapter by lazy {
        FavoriteRecommendedAdapter(
            BaseRowAdapter.ClickHandler { },
            viewModel.rowActionListener
        )
    }

    /**
     * Lazy so the same observer instance is passed each time observeUiActions registers it.
     */
    private val addObserver: Observer<List<AppListRowModel>?> by lazy {
        Observer {
            addAdapter.submitList(it)
        }
    }

    private val removeObserver: Observer<List<AppListRowModel>> by lazy {
        Observer {
            removeAdapter.submitList(it)
        }
    }

    /**
     * Error actions become bottom toasts; UpdateItem patches one row in place instead of
     * resubmitting a whole list.
     */
    override fun handleUiAction(action: UiAction) {
        when (action) {
            is UiAction.Favorite.ShowErrorMessage -> {
                ToastHelper.instance.showBottomToast(
                    hostActivity,
                    action.message
                )
            }

            is UiAction.Favorite.ShowErrorMessageRes -> {
                ToastHelper.instance.showBottomToast(
                    hostActivity,
                    getString(action.messageRes)
                )
            }

            is UiAction.Favorite.UpdateItem -> {
                // lastState picks the list that holds the row, e.g. ADD with rowPosition 3
                // replaces item 3 of resultsList, and any other state changes nothing.
                when (action.lastState) {
                    is ButtonStates.ADD -> {
                        addAdapter.updateItemAt(action.rowModel.rowPosition, action.rowModel)
                    }

                    is ButtonStates.REMOVE -> {
                        removeAdapter.updateItemAt(
                            action.rowModel.rowPosition,
                            action.rowModel
                        )
                    }

                    else -> {}
                }
            }

            else -> super.handleUiAction(action)
        }
    }

    override fun isHideable(): Boolean {
        return false
    }

    /**
     * Runs on every resume, forcing the sheet container to full height and the expanded state each
     * time the dialog comes back.
     */
    override fun onResume() {
        super.onResume()
        dialog?.let {
            it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet).layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
            (dialog as BottomSheetDialog).behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it.
        dialog?.apply {
            window?.apply {
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                )
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Assigning attributes back is what applies the new gravity to the window.
                val params = attributes
                params.gravity = Gravity.BOTTOM
                attributes = params
            }

        }
    }

    override fun createViewModel(): FavoritesViewModel = ViewModelProvider(
        this,
        FavoritesViewModelFactory(hostActivity.application, categoryId = categoryId)
    ).get(FavoritesViewModel::class.java)

    /**
     * Both lists get their adapters before any LiveData emission can reach them through the
     * observers.
     */
    override fun setupViews() {
        binding.resultsList.adapter = addAdapter
        binding.favoritesList.adapter = removeAdapter
        binding.actionText.text = toolbarTitle
        binding.backImage.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * The bundle parameter only decides whether to continue; the values are parsed from
     * requireArguments(), and a null bundle closes the dialog with every field left at its
     * default.
     */
    override fun readArguments(bundle: Bundle?) {
        if (bundle != null) {
            apiUrl = FavoriteSearchFragmentArgs.fromBundle(requireArguments()).favoritesUrl
            categoryId = FavoriteSearchFragmentArgs.fromBundle(requireArguments()).position
            toolbarTitle = FavoriteSearchFragmentArgs.fromBundle(requireArguments()).toolbarTitle
            collapsed = FavoriteSearchFragmentArgs.fromBundle(requireArguments()).isCollapsable
        } else {
            closeDialog()
        }
    }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.fragment_search_favorites

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun observeUiActions() {
        super.observeUiActions()
        // These two lists are observed with the fragment itself as owner, while the hint below
        // uses the view's lifecycle.
        viewModel.listItems.observe(this@FavoriteSearchFragment, addObserver)
        viewModel.selectedItemsLiveData.observe(this@FavoriteSearchFragment, removeObserver)
        viewModel.hintMessageLiveData.observe(viewLifecycleOwner) {
            // A null hint leaves the description as it is.
            if (it != null) {
                // An empty hint hides the description, and any non-empty hint shows it with that
                // text.
                if (it.length > 0) {
                    binding.textDescriptionSelectFavorites.show()
                    binding.textDescriptionSelectFavorites.text = it
                } else {
                    binding.textDescriptionSelectFavorites.hide()
                }
            }
        }
    }
}
