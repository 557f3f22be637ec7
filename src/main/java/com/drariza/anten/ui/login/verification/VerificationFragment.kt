/*
 * Shows the phone verification screen full screen, using a VerificationViewModel built from the
 * model in the navigation arguments together with a shared password view model. observeUserInfo
 * sets up the flow. Rows from the view model build the adapter, and phone-number items from the
 * shared model go back into the view model. A countdown starts from the arguments, and the shared
 * model's actions are sent into handleUiAction. That method turns each action into navigation, a
 * row refresh, a toast or an OTP resend. Actions that touch verifyPhoneAdapter need rowsLiveData
 * to have emitted first, because that emission assigns the adapter.
 */
package com.drariza.anten.ui.login.verification

import app.list.adapter.VerifyPhoneAdapter
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.verification.VerificationFragmentArgs
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.MyApplication
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VerificationBinding
import factory.VerificationViewModelFactory
import javax.inject.Inject
import app.ui.extensions.popLoginAndNotify
import app.image.AppNavigator
import utils.AssistedUtils.assistedViewModel
import utils.MarketHelper

@AndroidEntryPoint
class VerificationFragment :
    Hilt_VerificationFragment<VerificationViewModel, VerificationBinding>() {

    @Inject
    lateinit var viewModelFactory: VerificationViewModelFactory

    override val viewModel: VerificationViewModel by assistedViewModel {
        // navArgs is read only when the view model is first accessed, so the factory receives the
        // model passed in the navigation arguments.
        viewModelFactory.create(navArgs.navigateModel)
    }

    override val layoutRes: Int
        get() = 2131558515
    override fun getTheme(): Int =
        2132083009
    override val isCollapsedByDefault: Boolean
        get() = false
    override val isHideable: Boolean
        get() = false
    override val isFullScreen: Boolean
        get() = true

    private val navArgs: VerificationFragmentArgs by navArgs()

    /**
     * The observer is created once, on first use, so the same instance is registered on
     * rowsLiveData. Each emission rebuilds the adapter from the new list.
     */
    private val viewModelFactoryProvider: Observer<List<Any?>> by lazy {
        createViewModelFactory()
    }

    private lateinit var verifyPhoneAdapter: VerifyPhoneAdapter

    override fun observeUserInfo() {
        super.observeUserInfo()
        viewModel.rowsLiveData.observe(viewLifecycleOwner, viewModelFactoryProvider)
        sharedPasswordViewModel.phoneNumberItems.observe(viewLifecycleOwner) { submitItems(it) }
        // A null phone number is sent as an empty string, and countdown is widened to Long.
        sharedPasswordViewModel.updatePhoneAndStartCountdown(
            navArgs.navigateModel.phoneNumber.orEmpty(),
            navArgs.navigateModel.countdown.toLong()
        )
        sharedPasswordViewModel.quaternaryActions.observe(viewLifecycleOwner) {
            dispatchAction(it)
        }
    }

    override fun handleUiAction(action: ArmouryUiAction) {
        when (action) {
            is UiAction.Login.NavigateToPrograms -> {
                // The player is stopped before the navigation controller is used. The listener
                // from the navigation arguments is passed on unchanged.
                sharedPlayerViewModel.stopPlayer()
                findNavController().popLoginAndNotify(
                    navArgs.loginDoneListener,
                    requireActivity().supportFragmentManager
                )
            }

            is UiAction.Login.NavigateToPassword -> {
                // Forwarding the listener gives the password screen the same one this screen
                // received.
                val direction = VerificationDirections.navigateToPassword(
                    action.navigatePasswordModel,
                    navArgs.loginDoneListener
                )
                AppNavigator.navigate(findNavController(), direction)
            }

            is UiAction.Login.UpdateInputVerifyRow -> {
                // Posting puts the refresh off until the RecyclerView's next message-loop turn. If
                // binding or recyclerView is null, nothing happens. The payload true reaches the
                // adapter's bind as a partial update of that row.
                binding?.recyclerView?.post { notifyRowChanged(action) }
            }

            is UiAction.Event.FirstLogin -> {
                MarketHelper.apply {
                    saveMarket("Myket")
                    // The market name is always saved, but reporting, marking the first login and
                    // clearing only run when isReady returns true.
                    if (isReady()) {
                        reportMarket("Myket")
                        markFirstLogin(MyApplication.appContext(), "Myket")
                        clearPending()
                    }
                }
            }

            is UiAction.Login.UpdateCountDown -> {
                showToast(getString(2132017660))
                verifyPhoneAdapter.resetVerifyState()
            }

            is UiAction.Login.UpdateInputVerifyCode -> {
                binding?.recyclerView?.post { notifyCodeChanged(action) }
            }

            is UiAction.Login.ResendOTPRequest -> {
                sharedPasswordViewModel.resendOTPRequest(
                    action.phoneNumber,
                    action.userId,
                    action.otpType,
                    103
                )
            }

            else -> super.handleUiAction(action)
        }
    }

    override fun initViews() {
        binding?.setVerificationViewModel(viewModel)
        binding?.setSharedPasswordViewModel(sharedPasswordViewModel)
        binding?.closeIcon?.setOnClickListener {
            navigateBack(it)
        }
    }

    private fun createViewModelFactory(): Observer<List<Any?>> {
        return Observer {
            onPhoneNumbersLoaded(it)
        }
    }

    private fun onPhoneNumbersLoaded(list: List<Any?>) {
        setupAdapter(list)
    }

    private fun dispatchAction(action: UiAction?) {
        action?.let { handleUiAction(it) }
    }

    private fun notifyRowChanged(action: ArmouryUiAction) =
        verifyPhoneAdapter.notifyItemChanged(
            (action as UiAction.Login.UpdateInputVerifyRow).rowModel.rowPosition,
            true
        )

    private fun notifyCodeChanged(action: ArmouryUiAction) =
        verifyPhoneAdapter.notifyItemChanged(
            (action as UiAction.Login.UpdateInputVerifyCode).position,
            true
        )

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun submitItems(list: List<Any?>?) {
        // A null list throws here, and the list is passed on as a MutableList of AppListRowModel
        // without its elements being checked.
        viewModel.submitRows(list!! as MutableList<AppListRowModel>)
    }

    private fun setupAdapter(list: List<Any?>) {
        // Each emission replaces the old adapter, so any verify state held by the previous adapter
        // is dropped.
        verifyPhoneAdapter = VerifyPhoneAdapter(list as MutableList<AppListRowModel>, viewModel.dialogCallbacks, viewModel.actionHandler)
        binding?.recyclerView?.adapter = verifyPhoneAdapter
    }
}
