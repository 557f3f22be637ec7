/*
 * Shows the user's favorite rows in a full-height bottom sheet, fed from favoriteRowsLiveData into
 * one FavoriteRowAdapter. The apiUrl read from navigation args is passed to
 * FavoritesViewModelFactory, so readArguments must run before createViewModel. Row taps go to the
 * view model, which sends UiActions back: EditFavorite opens the favorites search screen or a
 * sheet asking for a sport first, and EditUserInfo opens profile editing. A fragment result on the
 * activity's fragment manager, with isUpdateUserInfo set to true, makes the view model reload the
 * favorites.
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
import app.SubscriptionRoutes
import app.databinding.FavoritesBinding2
import app.image.AppDialogs
import app.image.AppNavigator
import app.image.DynamicTextProvider
import app.image.ToastHelper
import app.list.adapter.BaseRowAdapter
import app.list.adapter.FavoriteRowAdapter
import app.viewmodel.FavoritesViewModelFactory
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.ui.base.BaseBottomSheetListDialog
import com.drariza.anten.utils.DataProviderUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FavoritesFragment : BaseBottomSheetListDialog<FavoritesBinding2, FavoritesViewModel>() {
    /**
     * createViewModel and both navigation calls read this, so a null arguments bundle leaves it
     * unset and any later access throws.
     */
    private lateinit var apiUrl: String
    private var collapsed: Boolean = false

    /**
     * Lazy because construction reads viewModel; the empty click handler leaves row taps to
     * rowActionListener.
     */
    private val favoritesAdapter: FavoriteRowAdapter by lazy {
        FavoriteRowAdapter(
            BaseRowAdapter.ClickHandler { },
            viewModel.rowActionListener
        )
    }

    /**
     * Lazy so one observer instance is kept and reused.
     */
    private val favoritesObserver: Observer<List<AppListRowModel>> by lazy {
        Observer {
            favoritesAdapter.submitList(it)
        }
    }

    override fun handleUiAction(action: UiAction) {
        when (action) {
            is UiAction.Favorite.ShowErrorMessageRes -> {
                ToastHelper.instance.showBottomToast(
                    hostActivity,
                    getString(action.messageRes)
                )
            }

            is UiAction.Profile.EditUserInfo -> {
                val directions = SubscriptionRoutes.editProfile()
                AppNavigator.navigate(findNavController(), directions)
            }

            is UiAction.Favorite.EditFavorite -> {
                // Row 0 always opens the search screen. Any other row needs isAnySportSelected:
                // for example, rowPosition 2 with no sport selected shows a no-sport sheet whose
                // buttons report to editFavoriteListener, and nothing is navigated.
                if (action.rowPosition != 0) {
                    if (action.isAnySportSelected) {
                        val directions =
                            ActionFavoriteFragmentDirections.Actions.actionFavoriteToFavoritesSearch(
                                apiUrl, action.rowPosition, action.title, false
                            )
                        AppNavigator.navigate(findNavController(), directions)
                    } else {
                        // The sheet's title and description come from DynamicTextProvider and are
                        // wrapped into rows by DataProviderUtils.
                        AppDialogs.showBottomSheetList(
                            requireContext(),
                            viewLifecycleOwner,
                            DataProviderUtils.createNoSportAddedRows(
                                DynamicTextProvider.sportSelectionFavoriteDialogTitle(),
                                DynamicTextProvider.sportSelectionFavoriteDialogDescription()
                            ),
                            callbacks = viewModel.editFavoriteListener
                        )
                    }
                } else {
                    val directions =
                        ActionFavoriteFragmentDirections.Actions.actionFavoriteToFavoritesSearch(
                            apiUrl, action.rowPosition, action.title, false
                        )
                    AppNavigator.navigate(findNavController(), directions)
                }

            }

            else -> super.handleUiAction(action)
        }
    }

    override fun isHideable(): Boolean {
        return false
    }

    /**
     * Registered on the activity's fragment manager, so the result must be set there under
     * "request_Key". Because it is tied to viewLifecycleOwner, the listener is removed when the
     * view is destroyed, and each start registers it again.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "request_Key",
            viewLifecycleOwner
        ) { _, result ->
            if (result.getBoolean("isUpdateUserInfo")) {
                viewModel.reloadFavorites()
            }
        }
    }

    /**
     * Each resume stretches the sheet container to full height and expands it, then lets touches
     * outside pass through and anchors the window to the bottom.
     */
    override fun onResume() {
        super.onResume()
        dialog?.let {
            it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet).layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
            (dialog as BottomSheetDialog).behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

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
                // Assigning attributes back is what applies the changed gravity.
                val params = attributes
                params.gravity = Gravity.BOTTOM
                attributes = params
            }

        }
    }

    /**
     * Reads apiUrl, which readArguments must already have set.
     */
    override fun createViewModel(): FavoritesViewModel = ViewModelProvider(
        this,
        FavoritesViewModelFactory(hostActivity.application, apiUrl)
    )[FavoritesViewModel::class.java]

    /**
     * The binding gets its viewModel here, which is why bindViewModel has nothing to do.
     */
    override fun setupViews() {
        binding.viewModel = viewModel
        binding.listView.adapter = favoritesAdapter
        binding.emptyText.text = DynamicTextProvider.instance.myFavoritesTitle()
        binding.iconView.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun readArguments(bundle: Bundle?) {
        if (bundle != null) {
            // apiUrl is parsed from the passed bundle through the generated args class, while the
            // collapse flag is read directly by its "isCollapsed" key, which defaults to false
            // when missing.
            apiUrl = FavoritesFragmentArgs.fromBundle(bundle).apiUrl
            collapsed = requireArguments().getBoolean("isCollapsed")
        } else {
            closeDialog()
        }
    }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.fragment_favorites

    override fun bindViewModel() {

    }

    override fun observeUiActions() {
        super.observeUiActions()
        // Observed with the fragment itself as owner, so updates keep arriving for as long as the
        // fragment lives, not only while its view exists.
        viewModel.favoriteRowsLiveData.observe(this@FavoritesFragment, favoritesObserver)
    }
}
