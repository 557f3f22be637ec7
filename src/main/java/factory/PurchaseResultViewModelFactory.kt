/*
 * Passes the stored order and application to PurchaseResultViewModel whatever modelClass asks for;
 * the cast is unchecked, so asking for another class fails with ClassCastException at the call
 * site.
 */
package factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.drariza.anten.data.response.OrderModel
import com.drariza.anten.ui.purchaseresult.PurchaseResultViewModel

/**
 * Builds the purchase result view model for the order that the result screen was opened with.
 */
class PurchaseResultViewModelFactory(
    private val application: Application,
    private val orderModel: OrderModel,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PurchaseResultViewModel(orderModel, application) as T
}
