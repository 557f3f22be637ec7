/*
 * Shows the profile screen as a list of rows and turns UI actions into navigation, dialogs or OTP
 * requests. Row data from ProfileViewModel goes through listObserver into ProfileAdapter, and the
 * selected row is pushed to the same adapter. Actions come from the activity-scoped
 * SharedPasswordViewModel's tertiaryActions stream and are routed by handleUiAction. Any action it
 * does not match goes to the base class. A fragment result under "profile_request_key" reloads the
 * rows when it carries update_user_info set to true.
 */
package com.drariza.anten.ui.profile

import app.list.adapter.ProfileAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.ui.login.SharedPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileBinding
import app.image.AppDialogs
import app.image.AppNavigator

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<ProfileViewModel, ProfileBinding>() {
    override val viewModel: ProfileViewModel by viewModels()
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity, and actions they post reach this fragment.
     */
    private val sharedPasswordViewModel: SharedPasswordViewModel by
    activityViewModels()
    override val layoutId: Int = R.layout.fragment_profile

    /**
     * Lazy, so it is built on first use and then kept for the fragment instance, even when the
     * view is recreated.
     */
    private val adapter: ProfileAdapter by lazy {
        ProfileAdapter(viewModel.rowClickListener, viewModel.userActionListener)
    }

    /**
     * One observer instance per fragment, reused each time observers() registers it.
     */
    private val listObserver: Observer<List<AppListRowModel>> by lazy {
        Observer { list -> adapter.submitItems(list) }
    }

    private val actionObserver: Observer<UiAction> by lazy {
        Observer {
            // Null values are ignored, so an empty emission triggers nothing.
            it?.let { action -> handleUiAction(action) }
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as BaseMainActivity).showMainLayout()

        // Registered on the activity's fragment manager, so the sender must set its result there
        // under the same key. Because the listener is bound to viewLifecycleOwner, it is dropped
        // when the view is destroyed and set again on the next onStart.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "profile_request_key",
            viewLifecycleOwner
        ) { _, result ->
            val updateUserInfo = result.getBoolean("update_user_info")
            // getBoolean returns false when the key is absent, so a result without this flag
            // causes no reload.
            if (updateUserInfo) {
                viewModel.loadProfileRows()
            }
        }
    }

    override fun initViews() {
        // Does nothing while binding is null.
        binding?.setViewModel(viewModel)
    }

    override fun observers() {
        viewModel.rowsLiveData.observe(viewLifecycleOwner, listObserver)
        sharedPasswordViewModel.tertiaryActions.observe(viewLifecycleOwner, actionObserver)
        // Null rows are skipped. Only selection is set here; no row is unselected.
        viewModel.selectedRow.observe(viewLifecycleOwner) { row ->
            row?.let { adapter.setRowSelected(it, true) }
        }
    }

    override fun setAdapters() {
        binding?.list?.adapter = adapter
    }

    /**
     * Each navigation case builds a generated directions object and passes it to AppNavigator with
     * the current NavController.
     */
    override fun handleUiAction(action: ArmouryUiAction) {
        when (action) {
            is UiAction.Profile.NavigateToPaymentHistory -> {
                with(ProfileFragmentDirections.actionToPaymentHistory(action.apiUrl)) {
                    AppNavigator.navigate(findNavController(), this)
                }
            }
            is UiAction.Profile.NavigateToSubscriptionHistory -> {
                with(ProfileFragmentDirections.actionToSubscriptionsHistory(action.apiUrl)) {
                    AppNavigator.navigate(findNavController(), this)
                }
            }
            is UiAction.Profile.NavigateToFavorites -> {
                with(ProfileFragmentDirections.actionToFavorites(action.apiUrl)) {
                    AppNavigator.navigate(findNavController(), this)
                }
            }
            is UiAction.Profile.EditUserInfo -> {
                with(ProfileFragmentDirections.actionToEditUserInfo()) {
                    AppNavigator.navigate(findNavController(), this)
                }
            }
            is UiAction.Profile.NavigateToSetting -> {
                with(ProfileFragmentDirections.actionToSettings()) {
                    AppNavigator.navigate(findNavController(), this)
                }
            }
            is UiAction.Profile.NavigateToDevicesManagement -> {
                with(ProfileFragmentDirections.actionToDevicesManagement(action.apiUrl)) {
                    AppNavigator.navigate(findNavController(), this)
                }
            }
            is UiAction.Profile.NavigateToTvActivation -> {
                // TV activation is opened with a null argument, unlike the URL-carrying
                // destinations above.
                with(ProfileFragmentDirections.actionToTvActivation(null)) {
                    AppNavigator.navigate(findNavController(), this)
                }
            }
            is UiAction.Profile.ShowLogOutDialog -> {
                // The sheet's row clicks go back to the view model's userActionListener.
                AppDialogs.showRowsSheet(requireContext(), this, action.rows, viewModel.userActionListener)
            }

            is UiAction.Profile.HideLogOutDialog -> {
                // Acts only if AppDialogs still holds an open rows dialog; otherwise it is a
                // no-op.
                AppDialogs.currentRowsDialog?.dismiss()
            }

            is UiAction.Login.NavigateToOtp -> {
                with(ProfileFragmentDirections.actionToVerification(action.navigateOtpModel)) {
                    AppNavigator.navigate(findNavController(), this)
                }
            }

            is UiAction.Profile.ShowGiftCodeDialog -> {
                AppDialogs.showGiftCodeDialog(requireActivity().supportFragmentManager)
            }

            is UiAction.Login.SendOTPRequest -> {
                with(sharedPasswordViewModel) {
                    sendOTPRequest(
                        action.phoneNumber,
                        action.userId,
                        action.otpType,
                        101
                    )
                }
            }

            is UiAction.ShowBottomSheetDialog -> {
                // Confirmations go to the view model's confirmListener. Completion goes to the
                // listener carried by the action itself.
                AppDialogs.showLoginDialog(
                    context = requireContext(),
                    rows = action.rows,
                    dialogType = action.dialogType,
                    dialogCallbacks = viewModel.confirmListener,
                    lifecycleOwner = viewLifecycleOwner,
                    listener = action.loginDoneListener
                )
            }

            else -> {
                // Actions not matched above, including other profile or login variants, fall
                // through to the base handler.
                super.handleUiAction(action)
            }
        }
    }
}
