/*
 * Presents a gift-code dialog whose list rows come from the view model's rowsLiveData and are
 * pushed into a lazily built GiftCodeAdapter. The adapter forwards clicks and actions to the view
 * model's buttonFactory and actionHandler. The view model reports outcomes back as UI actions.
 * Success shows a toast and closes the dialog, failure shows a top toast, and a button update
 * selects the last row.
 */
package com.drariza.anten.ui.giftcode

import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import app.list.adapter.GiftCodeAdapter
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import app.databinding.GiftCodeBinding
import app.image.ToastHelper

class GiftCodeDialog : Hilt_GiftCodeDialog<GiftCodeViewModel, GiftCodeBinding>() {
    override val viewModel: GiftCodeViewModel by viewModels()

    override val layoutRes: Int
        @LayoutRes
        get() = R.layout.dialog_gift_code

    private val adapter by lazy { createAdapter() }
    /**
     * One observer instance is reused, and binding it to viewLifecycleOwner detaches it when the
     * dialog's view is destroyed.
     */
    private val observer by lazy { createObserver() }

    private fun createAdapter() =
        GiftCodeAdapter(
            clickListener = viewModel.buttonFactory,
            actionListener = viewModel.actionHandler,
        )

    private fun createObserver() =
        Observer<List<AppListRowModel>> { list ->
            submitItems(list)
        }

    private fun submitItems(list: List<AppListRowModel>) {
        adapter.submitItems(list)
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.adapter = adapter
    }

    private fun selectLastPosition() {
        // With no items this passes -1.
        adapter.selectPosition(adapter.itemCount - 1)
    }

    override fun observeUserInfo() {
        viewModel.rowsLiveData.observe(viewLifecycleOwner, observer)
    }

    override fun onResumed() {
        setupRecyclerView()
    }

    override fun handleUiAction(action: ArmouryUiAction) {
        when (action) {
            is UiAction.Profile.GiftCodeSuccess -> {
                val message =
                    action.message ?: getString(R.string.gift_code_toast_success)
                showToast(message = message)
                dismiss()
            }

            is UiAction.Profile.GiftCodeFailed -> {
                // When the dialog is no longer attached, activity is null and no toast is shown.
                activity?.let { ToastHelper.instance.showTopToast(it, action.message, null) }
            }

            is UiAction.Profile.UpdateGiftCodeButton -> {
                // Posting defers the selection until work already queued on the view has run.
                binding?.recyclerView?.post { selectLastPosition() }
            }

            else -> super.handleUiAction(action)
        }
    }

    override fun initViews() {
        binding?.setViewModel(viewModel)
    }
}
