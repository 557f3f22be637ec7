package com.drariza.anten.ui.paymenthistory

import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import app.list.adapter.PaymentAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel as RowModel
import com.drariza.anten.data.local.UiAction
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaymentHistoryBinding2
import app.SubscriptionRoutes
import app.image.AppDialogs
import app.image.AppNavigator

@AndroidEntryPoint
class PaymentHistoryFragment : Hilt_PaymentHistoryFragment<PaymentHistoryViewModel, PaymentHistoryBinding2>() {

    override val viewModel: PaymentHistoryViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_payment_history

    private val adapter: PaymentAdapter by lazy {
        PaymentAdapter(
            viewModel.rowClickListener,
            viewModel.actionListener
        )
    }

    private val observer: Observer<List<RowModel>> by lazy {
        Observer<List<RowModel>> { itemModel ->
            adapter.submitList(itemModel)
        }
    }

    override fun initViews() {
        binding?.setViewModel(viewModel)
    }

    override fun onPreCreateView() {
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with each new view.
        viewModel.listLiveData.observe(viewLifecycleOwner, observer)
    }

    override fun onPostCreateView() {
        attachAdapter()
    }

    private fun attachAdapter() {
        binding?.recyclerView?.adapter = adapter
    }

    override fun handleUiAction(action: ArmouryUiAction) {
        when (action) {
            is UiAction.PaymentHistory.ToggleLoadingDialog -> {}
            is UiAction.PaymentHistory.GiftCodeSelected -> {
                // The activity's fragment manager is used, so the dialog belongs to the activity
                // rather than to this fragment.
                AppDialogs.showGiftCodeDialog(requireActivity().supportFragmentManager)
            }

            is UiAction.PaymentHistory.BuySubscriptionSelected -> {
                // The subscription screen opens at the URL carried by the action, with the flag
                // passed as false.
                val navigation = SubscriptionRoutes.packageList(action.apiUrl, false)
                AppNavigator.navigate(findNavController(), navigation)
            }

            else -> {
                super.handleUiAction(action)
            }
        }
    }
}
