/*
 * Shows a bottom-sheet payment screen for one order and one payment method, both read from the
 * bundle passed to restoreState. bindOrder on the view model builds the rows, which arrive through
 * rowsLiveData in PaymentAdapter2, and that adapter also holds a nested PortalBankAdapter for bank
 * choices. Taps come back as UiAction values to handleUiAction, which swaps in a changed order
 * after discount edits, toggles the chosen bank, or starts a store purchase or a bank payment
 * depending on the method. The bundle's collapsed flag decides the opening state, whether the
 * sheet can be hidden, and which header buttons show.
 */
package com.drariza.anten.ui.payment

import app.list.adapter.PaymentAdapter2
import app.list.adapter.PortalBankAdapter
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel as RowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.Methods
import com.drariza.anten.data.response.OrderModel
import com.drariza.anten.data.response.PaymentMethod
import com.drariza.anten.ui.base.BaseBottomSheetListDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.PlayerPanelBinding
import factory.ProgramDetailViewModelFactory
import app.image.AppNavigator
import app.image.DynamicTextProvider
import util.KeyboardUtils
import payment.ItemModel

class PaymentFragment : BaseBottomSheetListDialog<PlayerPanelBinding, ItemModel>() {
    /**
     * Read from the IS_COLLAPSED bundle key and false when no bundle arrives; true opens the sheet
     * collapsed in onStart and makes it hideable.
     */
    private var isCollapsed: Boolean = false

    /**
     * Set by restoreState or by a discount action, and it must be set before updatePayment or a
     * submit action runs, or access throws.
     */
    lateinit var orderModel: OrderModel
    lateinit var paymentMethod: PaymentMethod
    /**
     * Built lazily so viewModel exists on first use; the same instance is handed to
     * PaymentAdapter2, so selection changes made in handleUiAction reach the nested bank list.
     */
    private val portalBankAdapter: PortalBankAdapter by lazy {
        PortalBankAdapter(
            viewModel.rowClickHandler
        )
    }

    private val adapter: PaymentAdapter2 by lazy {
        PaymentAdapter2(
            viewModel.rowClickHandler, viewModel.actionHandler,
            portalBankAdapter
        )
    }
    /**
     * Lazy, so observeUiActions always registers this one instance.
     */
    private val itemsObserver: Observer<List<RowModel>> by lazy {
        Observer<List<RowModel>> {
            adapter.submitList(it)
        }
    }

    override fun handleUiAction(action: UiAction) {
        when (action) {
            is UiAction.Payment.SubmitDiscountCode -> {
                KeyboardUtils.hideKeyboard(binding.closeButton)
                // The discount result carries a replacement order, and updatePayment rebuilds the
                // rows from it.
                orderModel = action.orderModel
                updatePayment()
            }

            is UiAction.Payment.DeleteDiscountCode -> {
                orderModel = action.orderModel
                updatePayment()
            }

            is UiAction.Payment.RaiseDiscountError -> showToastMessage(action.message)
            is UiAction.Payment.ButtonSubmitPayment -> {
                // Methods other than STORE and BANK do nothing, and so does a null sku or
                // paymentUrl.
                when (paymentMethod.method) {
                    Methods.STORE -> {
                        orderModel.sku?.let { mainViewModel.startInAppPurchase(it, orderModel) }
                    }

                    Methods.BANK -> {
                        paymentMethod.paymentUrl?.let {
                            viewModel.startBankPayment(
                                orderModel.id,
                                it
                            )
                        }
                    }
                }
            }

            is UiAction.Payment.OpenBrowser -> {
                AppNavigator.openUrl(this, action.url)
            }

            is UiAction.Payment.SelectedPortalBank -> {
                // Clear the previous choice before toggling the tapped bank
                portalBankAdapter.deselectAll()
                // The flag is flipped after deselectAll has run; a full notify then redraws every
                // bank row, since several may have changed.
                action.portalBankItem.isSelected = action.portalBankItem.isSelected.not()
                portalBankAdapter.notifyDataSetChanged()
            }

            is UiAction.Payment.UpdateItem -> {
                // Passing the row as payload limits the redraw to the row at rowPosition.
                adapter.notifyItemChanged(action.rowModel.rowPosition, action.rowModel)
            }

            else -> super.handleUiAction(action)
        }
    }


    /**
     * Only a sheet that opened collapsed may be hidden.
     */
    override fun isHideable(): Boolean = isCollapsed

    override fun onSlide(slideOffset: Float) {
        // The alpha falls as the sheet rises: an offset of 0.25 gives 0.75, and an offset of 1
        // gives 0.
        binding.divider.alpha = 1 - slideOffset
        binding.shareButton.alpha = 1 - slideOffset
    }

    override fun onStateChanged(newState: Int) {
        // Other states, such as dragging or settling, leave visibility unchanged.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                binding.closeButton.visibility = View.VISIBLE
                binding.divider.visibility = View.GONE
                binding.shareButton.visibility = View.GONE
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                binding.closeButton.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
                binding.shareButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart, and the cast assumes a BottomSheetDialog.
        if (dialog != null && isCollapsed) {
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

    }

    override fun createViewModel(): ItemModel {
        val application = hostActivity.application
        val factory = ProgramDetailViewModelFactory(application)
        return ViewModelProvider(this, factory)[ItemModel::class.java]
    }

    override fun setupViews() {
        binding.run {
            itemList.adapter = adapter
            itemList.addItemDecoration(viewModel.getItemDecoration())
            titleText.text = DynamicTextProvider.instance.sectionPackageInfoTitle()
            // Called directly because no state callback has fired yet, so the header must already
            // match the state the sheet opens in.
            onStateChanged(if (isCollapsed) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED)
            closeButton.setOnClickListener(clickListener)
            shareButton.setOnClickListener(clickListener)
        }
        // The order the sheet opens with (its argument, read in restoreState) is shown at once.
        if (::orderModel.isInitialized && ::paymentMethod.isInitialized) updatePayment()
    }

    override fun restoreState(bundle: Bundle?) {
        // A null bundle or a missing entry dismisses the sheet; setupViews then skips
        // updatePayment because the field stays uninitialized.
        bundle?.getParcelable<OrderModel>("orderModel")?.let { orderModel = it }
            ?: dismissAllowingStateLoss()
        bundle?.getParcelable<PaymentMethod>("paymentMethod")?.let { paymentMethod = it }
            ?: dismissAllowingStateLoss()

        bundle?.let { isCollapsed = it.getBoolean(IS_COLLAPSED) }
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_payment

    /**
     * bindOrder refreshes the view model's rows, and the full notify redraws rows already on
     * screen as well.
     */
    fun updatePayment() {
        viewModel.bindOrder(orderModel, paymentMethod)
        adapter.notifyDataSetChanged()
    }

    private val clickListener = View.OnClickListener { view ->
        when (view?.id) {
            // Both buttons only dismiss the sheet.
            R.id.close_button, R.id.share_button -> dismiss()
        }
    }

    override fun observeUiActions() {
        super.observeUiActions()
        sharedPlayerViewModel.getCloseEvent().observe(viewLifecycleOwner, Observer {
            // Only a true close event pops the back stack; false or null is ignored.
            if (it == true) findNavController().popBackStack()
        })

        // Rows built by bindOrder reach the adapter through this observer.
        viewModel.rowsLiveData.observe(this, itemsObserver)
    }

    companion object {
        /**
         * Whoever writes the bundle must use this exact string.
         */
        private const val IS_COLLAPSED = "isCollapsable"
    }
}
