/*
 * Shows the subscription durations as a bottom sheet list backed by SubscriptionDurationViewModel.
 * Rows flow from the view model's rowsLiveData into the adapter. UI actions the view model emits
 * come back through handleUiAction, which toggles rows, refreshes button states, dials support, or
 * navigates to payment or login. The flag expanded is shared by the sheet state callbacks, onStart
 * and the payment action, so the sheet's state is passed on to the payment screen.
 */
package com.drariza.anten.ui.subcriptionduration

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UiAction.NavigateToLogin
import com.drariza.anten.data.local.UiAction.Subscription.ExpandRow
import com.drariza.anten.data.local.UiAction.Subscription.NavigateToPayment
import com.drariza.anten.data.local.UiAction.Subscription.SupportPhoneSelected
import com.drariza.anten.data.local.UiAction.Subscription.UpdateItem
import com.drariza.anten.ui.base.BaseBottomSheetListDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.SubscriptionDurationBinding
import factory.ProgramDetailViewModelFactory
import app.image.AppNavigator
import app.image.AppPreferences
import app.image.DynamicTextProvider
import app.list.adapter.SubscriptionAdapter
import app.SubscriptionRoutes
import app.util.DelayedRunner

class SubscriptionDurationFragment :
    BaseBottomSheetListDialog<SubscriptionDurationBinding, SubscriptionDurationViewModel>() {

    /**
     * Set only in populateArgs, and read by createViewModel to build the factory. If it is unset
     * when the view model is built, access throws.
     */
    private lateinit var apiUrl: String

    // Holds the "isCollapsable" argument; true while the sheet is collapsed.
    private var expanded = false

    /**
     * Built lazily on first use in initViews, so the view model's handlers are read only then.
     */
    private val adapter by lazy { createAdapter() }

    private val rowsObserver: Observer<List<AppListRowModel>> by lazy { createRowsObserver() }

    private val clickListener = View.OnClickListener { handleClick(it) }

    override fun getLayoutId(): Int = R.layout.fragment_subscription_duration

    /**
     * The sheet may be hidden only while it is in its collapsed state.
     */
    override fun isHideable(): Boolean = expanded

    override fun createViewModel(): SubscriptionDurationViewModel {
        val factory =
            ProgramDetailViewModelFactory(requireActivity().application, apiUrl)
        return ViewModelProvider(this, factory)[SubscriptionDurationViewModel::class.java]
    }

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.recyclerList.adapter = adapter
        binding.titleView.text = DynamicTextProvider.instance.packageDurationTitle()
        // Applies the header layout that matches the argument. The collapsed branch of
        // onStateChanged writes true back and the expanded branch writes false, so expanded keeps
        // its value and only the icons change.
        onStateChanged(if (expanded) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED)
        binding.imageLeft.setOnClickListener(clickListener)
        binding.imageRight.setOnClickListener(clickListener)
    }

    override fun setupEmptyState() {}

    /**
     * Both values come from the same navigation arguments. A null bundle leaves apiUrl unset and
     * closes the sheet.
     */
    override fun populateArgs(bundle: Bundle?) {
        bundle?.let {
            apiUrl = SubscriptionDurationFragmentArgs.fromBundle(it).apiUrl
            // The bundle is parsed a second time for the flag, and both values come from the same
            // arguments.
            expanded = SubscriptionDurationFragmentArgs.fromBundle(it).isCollapsable
        } ?: closeDialog()
    }

    override fun observeUiActions() {
        super.observeUiActions()
        // A true login result pops this sheet off the back stack. False or null is ignored.
        sharedPlayerViewModel.playerEvents.observe(viewLifecycleOwner) { isLoggedIn ->
            handleLoginResult(isLoggedIn)
        }
        // Observed with the fragment itself as owner, unlike the login events, which are tied to
        // the view lifecycle.
        viewModel.rowsLiveData.observe(this, rowsObserver)
    }

    private fun createRowsObserver(): Observer<List<AppListRowModel>> = Observer { rows ->
        submitRows(rows)
    }

    private fun submitRows(rows: List<AppListRowModel>) {
        adapter.submitItems(rows)
    }

    override fun handleUiAction(action: UiAction) {
        when (action) {
            is ExpandRow -> {
                // Flips the row object's own flag in place and redraws only its position, so the
                // adapter's list is not resubmitted.
                if (action.rowModel.isExpanded) {
                    action.rowModel.isExpanded = false
                    adapter.notifyItemChanged(action.rowModel.rowPosition)
                } else {
                    action.rowModel.isExpanded = true
                    adapter.notifyItemChanged(action.rowModel.rowPosition)
                }
            }
            is NavigateToPayment -> DelayedRunner.run {
                handleNavigateToPayment(action)
            }
            is NavigateToLogin -> DelayedRunner.run {
                handleNavigateToLogin(action)
            }
            is SupportPhoneSelected -> {
                // With no init configuration or no phone number, an empty string is passed to
                // dialPhone.
                val phoneNumber =
                    AppPreferences.getAppInitConfiguration()?.appSetting?.contactPhoneNumber
                        ?: ""
                AppNavigator.INSTANCE.dialPhone(phoneNumber)
            }
            is UpdateItem -> {
                // The row is passed as the change payload. The view model sends this when a
                // duration's button moves to loading and again when it returns to enabled.
                adapter.notifyItemChanged(action.rowModel.rowPosition, action.rowModel)
            }
            else -> super.handleUiAction(action)
        }
    }

    private fun handleNavigateToPayment(action: NavigateToPayment) {
        AppNavigator.navigate(
            findNavController(), SubscriptionDurationDirections.toPaymentAction(
                action.orderModel, action.paymentMethod, expanded
            )
        )
    }

    private fun handleNavigateToLogin(action: UiAction) {
        AppNavigator.navigate(
            findNavController(),
            SubscriptionRoutes.toLogin((action as NavigateToLogin).loginDoneListener)
        )
    }

    private fun handleLoginResult(isLoggedIn: Boolean?) {
        if (isLoggedIn == true) {
            findNavController().navigateUp()
        }
    }

    private fun createAdapter(): SubscriptionAdapter {
        return SubscriptionAdapter(viewModel.rowClickHandler, viewModel.userActionHandler)
    }

    private fun handleClick(view: View) {
        when (view.id) {
            // Clicks on any other view are ignored.
            R.id.backButton, R.id.imageRight -> {
                dismiss()
            }
        }
    }

    /**
     * Only the expanded and collapsed states change the header. Expanded shows just the left
     * image, and collapsed shows the divider and right image. Dragging, settling and hidden leave
     * everything as it is.
     */
    override fun onStateChanged(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                expanded = false
                binding.imageLeft.visibility = View.VISIBLE
                binding.divider.visibility = View.GONE
                binding.imageRight.visibility = View.GONE
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                expanded = true
                binding.imageLeft.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
                binding.imageRight.visibility = View.VISIBLE
            }
        }
    }

    override fun onSlide(slideOffset: Float){
        super.onSlide(slideOffset)
        // Between the two ends, the left image fades in as the offset rises while the divider and
        // right image fade out. For example, an offset of 0.25 gives the left image 0.25 and the
        // other two 0.75. Offsets of exactly 0 or 1 leave alpha untouched.
        if (slideOffset > 0 && slideOffset < 1) {
            binding.imageLeft.alpha = slideOffset
            binding.divider.alpha = 1 - slideOffset
            binding.imageRight.alpha = 1 - slideOffset
        }
    }

    override fun onStart() {
        super.onStart()
        // The callback is attached once the dialog exists. When the argument asked for the
        // collapsed state, the behavior is switched to it here.
        if (dialog != null) {
            (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(bottomSheetCallback)
            if (expanded) {
                (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}
