/*
 * Abstract data binding base for a layout that holds one RecyclerView; subclasses supply
 * setViewModel for a SubscriptionsHistoryViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.subscriptionhistory.SubscriptionsHistoryViewModel;

public abstract class SubscriptionHistoryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Protected so that subclasses can read it when binding.
     */
    protected SubscriptionsHistoryViewModel viewModel;

    protected SubscriptionHistoryBinding(Object component, View root, int fieldCount, RecyclerView recyclerView) {
        super(component, root, fieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SubscriptionsHistoryViewModel viewModel);
}
