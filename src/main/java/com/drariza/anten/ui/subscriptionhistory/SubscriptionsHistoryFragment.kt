package com.drariza.anten.ui.subscriptionhistory

import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import app.list.adapter.SubscriptionsAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import app.databinding.SubscriptionHistoryBinding
import app.image.AppDialogs
import app.image.AppNavigator
import app.SubscriptionRoutes

class SubscriptionsHistoryFragment :
    Hilt_SubscriptionsHistoryFragment<SubscriptionsHistoryViewModel, SubscriptionHistoryBinding>() {
    override val viewModel: SubscriptionsHistoryViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_subscription_history

    /**
     * Built lazily so the listeners are read from the view model only on first use, and the same
     * instance survives view recreation.
     */
    private val adapter: SubscriptionsAdapter by lazy {
        SubscriptionsAdapter(
            viewModel.rowClickListener,
            viewModel.actionListener,
        )
    }

    private val itemsObserver: Observer<List<AppListRowModel>> by lazy {
        Observer { onItemsChanged(it) }
    }

    private fun onItemsChanged(items: List<AppListRowModel>) {
        adapter.submitItems(items)
    }

    private fun attachAdapter() {
        binding?.recyclerView?.adapter = adapter
    }

    override fun onPreCreateView() {
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // avoids stacking observers when the view is recreated.
        viewModel.items.observe(viewLifecycleOwner, itemsObserver)
    }

    override fun onPostCreateView() {
        // Attached after the view exists, because binding is null before then and the safe call
        // would silently skip it.
        attachAdapter()
    }

    override fun handleUiAction(uiAction: ArmouryUiAction) {
        when (uiAction) {
            is UiAction.Subscription.NavigateToPackageDuration -> {
                AppNavigator.navigate(
                    findNavController(),
                    SubscriptionHistoryFragmentDirections.factory.actionToSubscriptionDuration(uiAction.apiUrl, false)
                )
            }

            is UiAction.Subscription.GiftCodeSelected -> {
                // The activity's fragment manager is used, so the dialog is not tied to this
                // fragment's child manager.
                AppDialogs.showGiftCodeDialog(requireActivity().supportFragmentManager)
            }

            is UiAction.Subscription.BuySubscriptionPage -> {
                AppNavigator.navigate(
                    findNavController(), SubscriptionRoutes.packageList(uiAction.apiUrl, false)
                )

            }

            else -> super.handleUiAction(uiAction)
        }
    }

    override fun initViews() {
        binding?.setViewModel(viewModel)
    }
}
