/*
 * Displays the login screen inside a dialog fragment, showing LoginViewModel's rows in a list and
 * acting on UI actions. Row lists and messages from LoginViewModel, and secondary actions from the
 * shared password view model, arrive through observers bound to the view lifecycle. Every action
 * goes through handleUiAction, which updates adapter rows, navigates to the OTP or password screen
 * carrying navArgs.data, opens a browser, requests an OTP or closes the screen. Closing finishes
 * the activity's task affinity on tablets and dismisses the dialog elsewhere, both for the Dismiss
 * action and for the back key.
 */
package com.drariza.anten.ui.login

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.list.adapter.BaseRowAdapter
import app.list.adapter.LoginAdapter2
import args.LoginFragmentArgs
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoginBinding
import app.image.AppNavigator
import app.image.ConfigFlags

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<LoginViewModel, LoginBinding>() {
    override val viewModel: LoginViewModel by viewModels()
    override val layoutRes: Int = R.layout.fragment_login
    private val navArgs: LoginFragmentArgs by navArgs()

    /**
     * Built lazily on first use; it captures viewModel.userActionListener, so it is created after
     * the view model is available.
     */
    private val adapter: LoginAdapter2 by lazy { createAdapter() }
    /**
     * Held as a field so the same observer instance is registered each time observeUserInfo runs.
     */
    private val listObserver: Observer<List<AppListRowModel>> by lazy { createListObserver() }
    private val messageObserver: Observer<MessageModel> by lazy { createMessageObserver() }

    override val isFullScreen: Boolean get() = false

    override val isHideable: Boolean get() = false

    override val isCollapsedByDefault: Boolean get() = true


    override fun initViews() {
        binding?.setViewModel(viewModel)
        binding?.setClickHandler(viewModel.clickListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeUserInfo() {
        super.observeUserInfo()

        // Binding to viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.rowsLiveData.observe(viewLifecycleOwner, listObserver)
        viewModel.messageLiveData.observe(viewLifecycleOwner, messageObserver)
        // Null actions are dropped in handleAction, and the rest share this screen's own action
        // dispatch.
        sharedPasswordViewModel.secondaryActions.observe(viewLifecycleOwner) { handleAction(it) }

    }

    override fun onResumed() {
        // Attached on each resume; the lazy property means the same adapter instance is reused.
        binding?.providerList?.adapter = this.adapter
    }

    override fun handleUiAction(action: ArmouryUiAction) {

        when (action) {
            is UiAction.Login.UpdateInputRow -> {
                // The update runs later on the list view's message queue, after work already
                // queued there; if the binding or list is null nothing runs.
                binding?.providerList?.post {
                    updateInputRow(action)
                }
            }

            is UiAction.Login.NavigateToOtp -> {
                AppNavigator.navigate(
                    findNavController(),
                    LoginFragmentDirections.toVerificationFragment(
                        navigateModel = action.navigateOtpModel,
                        loginDoneListener = navArgs.data
                    )
                )
            }

            is UiAction.UpdateProfile.UpdateInputField -> {
                binding?.providerList?.post {
                    updateInputField(action)
                }
            }

            is UiAction.Login.NavigateToPassword -> {
                AppNavigator.navigate(
                    findNavController(),
                    LoginFragmentDirections.toPasswordFragment(
                        navigateModel = action.navigatePasswordModel,
                        loginDoneListener = navArgs.data
                    )
                )
            }

            is UiAction.ProgramNormal.NavigateToBrowser -> AppNavigator.openBrowser(
                this,
                action.apiUrl,
                false
            )

            is UiAction.Login.Dismiss -> {
                // On tablets every activity in the task's affinity is finished instead of only
                // this dialog.
                if (ConfigFlags.isTablet()) requireActivity().finishAffinity() else dismiss()
            }

            is UiAction.Login.SendOTPRequest -> {
                // The OTP request is delegated to the shared password view model, not to
                // LoginViewModel.
                sharedPasswordViewModel.sendOTPRequest(
                    phone = action.phoneNumber,
                    countryId = action.userId,
                    otpType = action.otpType,
                    targetId = 102,
                )
            }

            else -> super.handleUiAction(action)
        }
    }

    /**
     * The cast throws ClassCastException for any other action type, so callers must pass an
     * UpdateInputField; a null position leaves focus unchanged.
     */
    private fun updateInputField(action: UiAction) {
        (action as UiAction.UpdateProfile.UpdateInputField).let { action ->
            action.position?.let {
                adapter.setFocusedPosition(it)
            }
        }
    }

    /**
     * The cast requires an UpdateInputRow, and the row at the model's rowPosition is marked
     * checked.
     */
    private fun updateInputRow(action: UiAction) {
        (action as UiAction.Login.UpdateInputRow).let { action ->
            adapter.setRowChecked(
                action.rowModel.rowPosition,
                true
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun submitList(items: List<AppListRowModel>) {
        adapter.submitItems(items)
    }

    private fun createAdapter(): LoginAdapter2 = LoginAdapter2(
        clickListener = BaseRowAdapter.ClickHandler(handler = this::onRowSelected),
        actionListener = viewModel.userActionListener
    )

    private fun onRowSelected(model: AppListRowModel?) {
        // Row clicks trigger nothing on this screen.
    }

    private fun handleAction(action: UiAction?) {
        // Null actions are ignored.
        action ?: return

        handleUiAction(action)
    }

    override fun onStart() {
        super.onStart()
        // When login is forced the sheet can't be cancelled by outside touch or back; onBackKey
        // still closes it through the key listener.
        isCancelable = ConfigFlags.isForceLoginEnabled().not()

        dialog?.setOnKeyListener { di, keyCode, event ->
            onBackKey(di, keyCode, event)
        }
    }

    /**
     * Only the back key's release is consumed. A back press sends ACTION_DOWN and then ACTION_UP:
     * DOWN returns false, while UP closes the screen and returns true. Other keys return false, so
     * default handling continues.
     */
    private fun onBackKey(d: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (ConfigFlags.isTablet()) {
                requireActivity().finishAffinity()
            } else {
                dismiss()
            }
            return true
        } else return false
    }

    private fun createMessageObserver(): Observer<MessageModel> = Observer { message: MessageModel ->
        showMessage(message)
    }
    private fun showMessage(message: MessageModel) {
        // Only the title is shown as a toast, so a message with a null title shows nothing.
        message.titleText?.let { showToast(it) }
    }

    private fun createListObserver(): Observer<List<AppListRowModel>> = Observer { list: List<AppListRowModel> ->
        submitList(list)
    }
}
