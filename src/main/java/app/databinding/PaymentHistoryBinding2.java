/*
 * Base data binding class for a payment history layout. It exposes a nullable RecyclerView and
 * declares setViewModel, which PaymentHistoryBindingImpl implements by storing the
 * PaymentHistoryViewModel in viewModel and requesting a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.paymenthistory.PaymentHistoryViewModel;

public abstract class PaymentHistoryBinding2 extends ViewDataBinding {

    protected PaymentHistoryViewModel viewModel;

    protected PaymentHistoryBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable PaymentHistoryViewModel viewModel);


    @Nullable
    public final RecyclerView recyclerView;
}
