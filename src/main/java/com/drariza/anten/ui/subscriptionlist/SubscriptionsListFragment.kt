/*
 * Shows a full-screen bottom sheet that lists subscription rows for a package and cross-fades
 * between a compact header and an expanded header as the sheet moves. On resume, readArguments
 * takes the package id and the collapsed flag from the navigation arguments and asks the view
 * model for subscriptions. The view model's subscriptionsLiveData then reaches the adapter through
 * listObserver. A close event from sharedPlayerViewModel pops the back stack. The collapsed flag
 * is shared by the sheet callbacks, the hideable and default-state properties, onResume and the
 * forwarded navigation argument.
 */
package com.drariza.anten.ui.subscriptionlist

import app.list.adapter.SubscriptionAdapter2
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SubscriptionsListBinding
import navigation.SubscriptionsListFragmentDirections
import app.image.AppNavigator
import app.image.AppPreferences
import app.image.DynamicTextProvider

@AndroidEntryPoint
class SubscriptionsListFragment :
    Hilt_SubscriptionsListFragment<SubscriptionsListViewModel, SubscriptionsListBinding>() {
    /**
     * Set from the arguments' apiUrl in readArguments; while it is null, getSubscriptions is not
     * called.
     */
    private var packageId: String? = null
    /**
     * Becomes true on the isCollapsable argument or a collapsed sheet state, and false on an
     * expanded state; onResume uses it to restore the matching header.
     */
    private var collapsed = false
    override val viewModel: SubscriptionsListViewModel by viewModels()
    override val layoutRes: Int
        get() = R.layout.fragment_subscriptions_list
    /**
     * Built once on first use, so it keeps the view model's listeners from that moment.
     */
    @get:JvmName("lazyAdapter") private val adapter: SubscriptionAdapter2 by lazy {
        createAdapter()
    }
    /**
     * Kept as one instance so the same Observer is passed to subscriptionsLiveData on each
     * observeUserInfo call.
     */
    @get:JvmName("lazyListObserver") private val listObserver by lazy {
        createListObserver()
    }

    private fun createListObserver() = Observer<List<AppListRowModel>> { submitList(it) }
    private fun submitList(list: List<AppListRowModel>) {
        getAdapter().submitList(list)
    }

    /**
     * A null or false event is ignored; only true pops the back stack.
     */
    private fun navigateBack(b: Boolean?) {
        b ?: return
        if (b) {
            findNavController().popBackStack()
        }
    }

    override fun observeUserInfo() {
        super.observeUserInfo()
        // Both observers are tied to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        sharedPlayerViewModel
            .getCloseEvent()
            .observe(viewLifecycleOwner, Observer { navigateBack(it) })
        viewModel.subscriptionsLiveData.observe(viewLifecycleOwner, getListObserver())
    }

    /**
     * Sets only alpha, visibility and the expanded image height; firstImage and subtitleText are
     * hidden only by onSheetStateChanged.
     */
    override fun onSheetSlide(slideOffset: Float) {

        // Null when secondImage has no drawable, and then its height is left unchanged while the
        // alphas still change.
        val totalHeight = binding?.secondImage?.drawable?.intrinsicHeight
        // Cross-fade only strictly between 0 and 1: the expanded views fade in with slideOffset while the
        // collapsed image and subtitle fade out with 1 - slideOffset, so their alphas always sum to 1.
        if (slideOffset < 1f && slideOffset > 0f) {
            if (totalHeight != null) {
                binding?.secondImage?.layoutParams?.let {
                    // The expanded image grows with the slide, e.g. a 400 px intrinsic height at slideOffset
                    // = 0.25 gives a 100 px tall view.
                    it.height = (totalHeight * slideOffset).toInt()
                    binding?.secondImage?.layoutParams = it
                }
            }
            binding?.secondImage?.alpha = slideOffset
            binding?.descriptionText?.alpha = slideOffset
            binding?.titleText?.alpha = slideOffset
            binding?.backButton?.alpha = slideOffset
            binding?.firstImage?.alpha = 1 - slideOffset
            binding?.subtitleText?.alpha = 1 - slideOffset
        }

        // At zero or below, the expanded header views are removed. Exactly 1 skips the alpha step
        // above but still makes everything visible.
        if (slideOffset <= 0f) {
            binding?.secondImage?.visibility = View.GONE
            binding?.descriptionText?.visibility = View.GONE
            binding?.titleText?.visibility = View.GONE
            binding?.backButton?.visibility = View.GONE
        } else {
            binding?.secondImage?.visibility = View.VISIBLE
            binding?.descriptionText?.visibility = View.VISIBLE
            binding?.backButton?.visibility = View.VISIBLE
            binding?.firstImage?.visibility = View.VISIBLE
            binding?.subtitleText?.visibility = View.VISIBLE
            // Near the collapsed end the title stays hidden so it does not show over a nearly
            // zero-height image; for example at slideOffset = 0.05 it is gone and at slideOffset = 0.1 it is visible.
            if (slideOffset > 0f && slideOffset < 0.1f) {
                binding?.titleText?.visibility = View.GONE
            } else {
                binding?.titleText?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the expanded and collapsed states are handled; any other state leaves the views and the
     * flag as they are.
     */
    override fun onSheetStateChanged(state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                collapsed = false
                binding?.secondImage?.visibility = View.VISIBLE
                binding?.descriptionText?.visibility = View.VISIBLE
                binding?.titleText?.visibility = View.VISIBLE
                binding?.backButton?.visibility = View.VISIBLE
                binding?.firstImage?.visibility = View.GONE
                binding?.subtitleText?.visibility = View.GONE
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                collapsed = true
                binding?.secondImage?.visibility = View.GONE
                binding?.descriptionText?.visibility = View.GONE
                binding?.titleText?.visibility = View.GONE
                binding?.backButton?.visibility = View.GONE
                binding?.firstImage?.visibility = View.VISIBLE
                binding?.subtitleText?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both properties read the current flag, so they follow whatever readArguments or the last
     * collapsed or expanded state set.
     */
    override val isHideable: Boolean get() = collapsed

    override val isCollapsedByDefault: Boolean get() = collapsed

    override val isFullScreen: Boolean get() = true

    private fun getAdapter() = adapter

    private fun getListObserver() = listObserver

    /**
     * Runs readArguments on every call, so subscriptions are requested again each time while
     * apiUrl is non-null.
     */
    override fun onResumed() {
        attachAdapter()
        readArguments()
    }

    /**
     * Gives the layout's binding the view model and the shared click listener used by the close
     * buttons.
     */
    override fun initViews() {
        binding?.run {
            setViewModel(this@SubscriptionsListFragment.viewModel)
            setClickListener(this@SubscriptionsListFragment.clickListener)
        }
        // Remember the image's current height in its tag
        binding?.secondImage?.tag = binding?.secondImage?.height
    }

    override fun onResume() {
        super.onResume()
        binding?.run {
            // The collapsed subtitle and the expanded description both show the same subsListTitle
            // text.
            subtitleText.setText(DynamicTextProvider.instance.subsListTitle())
            descriptionText.setText(DynamicTextProvider.instance.subsListTitle())
        }
        // Makes visibility match the flag again after any partial slide.
        onSheetStateChanged(if (collapsed) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED)
        // In dialog form with the flag set, the sheet itself is also moved to the collapsed state
        // so it matches the views.
        if (dialog != null && collapsed) {
            (dialog as BottomSheetDialog)
                .behavior
                .setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    private fun attachAdapter() {
        binding?.recyclerView?.adapter = getAdapter()
    }

    private val clickListener =
        View.OnClickListener { v ->
            onCloseClick(v)
        }

    /**
     * Only the back button and the collapsed close button pop the back stack; clicks on other
     * views do nothing.
     */
    private fun onCloseClick(v: View) {
        when (v.id) {
            R.id.back_button, R.id.collapsed_close_button -> findNavController().popBackStack()
        }
    }

    private fun readArguments() {
        arguments
            ?.let { SubscriptionsListFragmentArgs.fromBundle(it) }
            ?.also {
                packageId = it.apiUrl
                collapsed = it.isCollapsable
            }?.also {
                packageId?.let {
                    viewModel.getSubscriptions(it)
                }
            }
    }

    override fun handleUiAction(action: ArmouryUiAction) {
        when (action) {
            is UiAction.Subscription.NavigateToPackageDuration -> {
                // The current collapsed flag is passed on as opened, so the next screen gets the
                // same sheet mode.
                SubscriptionsListFragmentDirections
                    .actionSubscriptionsListFragmentToSubscriptionPackageDurationFragment(
                        apiUrl = action.apiUrl,
                        opened = collapsed
                    ).also { AppNavigator.navigate(findNavController(), it) }
            }

            is UiAction.Subscription.SupportPhoneSelected -> {
                // If the init configuration, its app setting or the number is missing, an empty
                // string is still passed to dialPhoneNumber.
                val contactPhoneNumber =
                    AppPreferences.getAppInitConfiguration()?.appSetting?.contactPhoneNumber
                        ?: ""
                AppNavigator.dialPhoneNumber(contactPhoneNumber)
            }

            else -> super.handleUiAction(action)
        }
    }

    /**
     * Row clicks and row actions go straight to the view model's listeners, which emit the UI
     * actions handled above.
     */
    private fun createAdapter() = SubscriptionAdapter2(viewModel.rowClickListener, viewModel.actionListener)
}
