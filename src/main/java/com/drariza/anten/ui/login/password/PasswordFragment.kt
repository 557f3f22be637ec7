/*
 * Runs the password step of login inside a dialog that opens expanded and full screen and cannot
 * be hidden. The navigation arguments supply a model, from which the injected factory builds the
 * view model, and a login listener that is passed on to later steps. Rows and messages from the
 * view model feed a lazily built adapter and toasts. Actions from the shared password view model
 * go through handleUiAction, which navigates to verification, closes login, refreshes a row,
 * toggles the submit button or sends an OTP request. The adapter reads viewModel.actionListener,
 * so building it also creates the view model.
 */
package com.drariza.anten.ui.login.password

import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import app.list.adapter.BaseRowAdapter
import app.list.adapter.PasswordAdapter
import android.view.KeyEvent
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ui.extensions.popLoginAndNotify
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PasswordBinding
import factories.PasswordViewModelFactory
import javax.inject.Inject
import navargs.PasswordFragmentArgs
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavArgsLazy
import app.image.AppNavigator
import app.image.DynamicTextProvider

@AndroidEntryPoint
class PasswordFragment :
    Hilt_PasswordFragment<PasswordViewModel, PasswordBinding>() {

    @Inject
    lateinit var viewModelFactory: PasswordViewModelFactory

    /**
     * Built on first use by either submitRows or bindRecyclerView, so rows that arrive before
     * resume go into the same instance that is attached later.
     */
    private val adapter by lazy(::createAdapter)

    /**
     * Parsed from the fragment arguments on first access; reading it while the arguments are null
     * throws IllegalStateException.
     */
    private val navArgs: PasswordFragmentArgs by NavArgsLazy(PasswordFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val listObserver by lazy { createListObserver() }

    private val messageObserver by lazy { createMessageObserver() }

    /**
     * Scoped to this fragment. The factory ignores the key, the class and the saved state handle,
     * and returns the assisted factory's result through an unchecked cast.
     */
    override val viewModel: PasswordViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    // The assisted factory builds the view model from the navigation model.
                    return viewModelFactory.create(navArgs.navigateModel) as T
                }
            }
        },
    )

    override fun onStart() {
        super.onStart()

        val dCancel = dialog
        // Back press shows the page's warning message instead of closing, when there is one.
        dCancel?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only key-down is checked; key-up and every other key reach the final false, so
                // the default handling runs.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // Page state 2 maps to the reset-password message and 4 to the set-password
                    // message. Any other state gives null, and the press closes normally. An empty
                    // message also returns false, while a non-empty one is shown and the press is
                    // consumed with true.
                    val backButtonMessage =
                        when (navArgs.navigateModel.pageState) {
                            2 -> DynamicTextProvider.instance.backButtonResetPasswordMessage()
                            4 -> DynamicTextProvider.instance.backButtonSetPasswordMessage()
                            else -> null
                        }
                    backButtonMessage?.let {
                        if (it.isEmpty()) {
                            return@setOnKeyListener false
                        } else {
                            showToast(it)
                            return@setOnKeyListener true
                        }
                    }
                }
            }
            false
        }
    }

    override fun observeUserInfo() {
        super.observeUserInfo()
        // These observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again for a new view.
        viewModel.rowsLiveData.observe(viewLifecycleOwner, listObserver)
        viewModel.messageLiveData.observe(viewLifecycleOwner, messageObserver)
        sharedPasswordViewModel.primaryActions.observe(viewLifecycleOwner) {
            it?.let(::handleUiAction)
        }
    }

    /**
     * Attaches the adapter on every resume; it is the same lazily built instance each time.
     */
    override fun onResumed() = bindRecyclerView()

    override val layoutRes: Int get() = R.layout.fragment_password

    override fun handleUiAction(action: ArmouryUiAction) {
        when (action) {
            is UiAction.Login.NavigateToOtp -> {
                // The incoming listener is passed forward so the verification step can report the
                // finished login.
                val direction =
                    PasswordFragmentDirections.toVerificationFragment(
                        action.navigateOtpModel,
                        navArgs.loginDoneListener,
                    )

                AppNavigator.navigate(findNavController(), direction)
            }

            is UiAction.Login.NavigateToPrograms -> {
                // The player is cleared before login is popped and the listener is notified.
                sharedPlayerViewModel.clearPlayer()
                findNavController().popLoginAndNotify(
                    navArgs.loginDoneListener,
                    requireActivity().supportFragmentManager,
                )
            }

            is UiAction.Login.UpdatePasswordErrorRow -> {
                // Posted to the list's message queue instead of being applied at once; when there
                // is no binding, the update is dropped.
                binding?.recyclerView?.post {
                    updatePasswordErrorRow(action)
                }
            }

            is UiAction.Login.EnableSubmitButton -> {
                binding?.button?.isEnabled = action.isEnabled
            }

            is UiAction.Login.SendOTPRequest -> {
                sharedPasswordViewModel.sendOTPRequest(
                    phone = action.phoneNumber,
                    countryId = action.userId,
                    otpType = action.otpType,
                    100
                )
            }

            else -> {
                super.handleUiAction(action)
            }
        }
    }

    override fun initViews() {
        binding?.setViewModel(viewModel)
        binding?.setClickListener(viewModel.clickListener)
    }

    override val isCollapsedByDefault: Boolean get() = false

    override val isHideable: Boolean get() = false

    override val isFullScreen: Boolean get() = true

    private fun createListObserver() =
        Observer<List<AppListRowModel>> { submitRows(it) }

    private fun submitRows(rowModels: List<AppListRowModel>) {
        adapter.submitItems(rowModels)
    }

    private fun bindRecyclerView() {
        binding?.recyclerView?.adapter = adapter
    }

    private fun createAdapter() =
        PasswordAdapter(
            clickListener = BaseRowAdapter.ClickHandler {},
            actionListener = viewModel.actionListener,
        )

    private fun updatePasswordErrorRow(action: UiAction.Login.UpdatePasswordErrorRow) {
        // Passing the row model as payload lets the adapter refresh only the row at that position
        // instead of rebinding it fully.
        adapter.notifyItemChanged(action.rowModel.rowPosition, action.rowModel)
    }

    private fun createMessageObserver(): Observer<MessageModel> =
        Observer<MessageModel> { showMessage(it) }

    private fun showMessage(message: MessageModel) {
        // Only the title is shown, so a message without a title produces no toast.
        message.titleText?.let {
            showToast(it)
        }
    }
}
