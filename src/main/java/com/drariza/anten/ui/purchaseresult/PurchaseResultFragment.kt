/*
 * Shows a purchase result as a non-dismissable bottom-sheet list for an OrderModel read from saved
 * state. restoreOrderModel must assign orderModel before createViewModel runs, because the view
 * model factory reads it. Rows from viewModel.getResults() are pushed into the adapter, and row
 * actions come back through handleUiAction. There, a gift code is copied to the clipboard, or the
 * player is stopped and the app navigates home. The back key also leads home instead of closing
 * the sheet.
 */
package com.drariza.anten.ui.purchaseresult

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.RecyclerBinding
import app.image.AppNavigator
import app.image.TextHelper.copyToClipboard
import app.list.adapter.BaseRowAdapter
import app.list.adapter.PurchaseResultAdapter
import androidx.navigation.fragment.findNavController
import factory.PurchaseResultViewModelFactory
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.OrderModel
import com.drariza.anten.ui.base.BaseBottomSheetListDialog
import kotlinx.coroutines.delay
import com.drariza.anten.ui.purchaseresult.PurchaseResultViewModel

class PurchaseResultFragment :
    BaseBottomSheetListDialog<RecyclerBinding, PurchaseResultViewModel>() {
    /**
     * Tells the base sheet it can't be hidden.
     */
    override fun isHideable(): Boolean =
        false

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog exists. A back-key down navigates home and returns true,
        // so the dialog's default back handling doesn't run, while the back-key up and all other
        // keys are left unhandled.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                AppNavigator.navigate(
                    findNavController(),
                    PurchaseResultFragmentDirections.Companion.actionToHome()
                )
                true
            } else {
                false
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_purchase_result

    // Order model captured during restoreOrderModel() and used by createViewModel().
    lateinit var orderModel: OrderModel

    /**
     * Lazy, so viewModel is first read when setupViews attaches the adapter. Row clicks do
     * nothing, and row actions go to viewModel.actionHandler.
     */
    private val adapter by lazy {
        PurchaseResultAdapter(
            BaseRowAdapter.ClickHandler { },
            viewModel.actionHandler
        )
    }

    /**
     * Lazy, so one observer instance is created and registered.
     */
    private val listObserver by lazy {
        Observer<List<AppListRowModel>> { adapter.submitItems(it) }
    }

    override fun onInitialized() = Unit

    // ---------------- Setup ----------------

    override fun restoreOrderModel(savedInstanceState: Bundle?) {
        // Reads the "orderModel" key. If the bundle is null or the key is missing, the sheet is
        // dismissed and the method returns without assigning orderModel.
        orderModel = savedInstanceState?.getParcelable<OrderModel>("orderModel")
            ?: run {
                dismiss()
                return
            }
    }

    /**
     * ViewModelProvider hands back the existing PurchaseResultViewModel for this fragment if there
     * is one, and uses the factory only to create a new one.
     */
    override fun createViewModel(): PurchaseResultViewModel {
        return ViewModelProvider(
            this,
            PurchaseResultViewModelFactory(requireActivity().application, orderModel)
        )[PurchaseResultViewModel::class.java]
    }


    override fun setupViews() {
        binding.recyclerView.apply {
            adapter = this@PurchaseResultFragment.adapter
            addItemDecoration(
                viewModel.getItemDecoration()
            )
        }
    }

    override fun observeUiActions() {
        super.observeUiActions()

        // The fragment itself is the lifecycle owner, so updates arrive only while it is at least
        // started.
        viewModel.getResults().observe(this, listObserver)
    }

    override fun handleUiAction(action: UiAction) {
        when (action) {
            is UiAction.PurchaseResult.CopyToClipboard -> {
                // "GiftCode" is the clipboard label, and the string resource is the confirmation
                // message.
                copyToClipboard(
                    text = action.text,
                    title = "GiftCode",
                    messageRes = R.string.gift_code_copied
                )
            }

            UiAction.PurchaseResult.NavigateToLiveProgram.INSTANCE -> {
                // Playback stops at once, while navigation waits below.
                sharedPlayerViewModel.stopPlayer()
                // Navigate home after a short delay.
                lifecycleScope.launchWhenStarted {
                    delay(500)
                    AppNavigator.navigate(
                        findNavController(),
                        PurchaseResultFragmentDirections.Companion.actionToHome()
                    )
                }
            }

            else -> Unit
        }
    }
}
