/*
 * Renders a purchasable subscription row with its feature list. bind gives the model to the base
 * class and then sets three binding variables: the row click handler as the purchase action, the
 * view click handler as the purchase state, and the caller's selected flag. It then builds a
 * SubscriptionFeatureAdapter with the same row handler, fills it from the model's subscription
 * list and attaches it to the nested recyclerList.
 */
package app.ui.rows;

import app.databinding.SubscriptionItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.armoury.uiarmoury.adapters.ArmouryDynamicDataAdapter;
import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import app.list.adapter.SubscriptionFeatureAdapter;

public final class SubscriptionPurchasableViewHolder extends BaseRowViewHolder {

    public SubscriptionPurchasableViewHolder(SubscriptionItemBinding dataBinding) {
        super(dataBinding);
    }

    /**
     * The selected flag comes from the caller rather than the model, so the adapter must pass it
     * on every bind for a recycled holder to show the right selection.
     */
    public void bind(AppListRowModel.SubscriptionPurchasable rowModel,
                     BaseRowAdapter.ClickHandler rowClickListener,
                     BaseRowAdapter.ViewClickHandler viewClickListener,
                     boolean selected) {
        super.bindRow(rowModel);
        ((SubscriptionItemBinding) getDataBinding()).setPurchaseAction(rowClickListener);
        ((SubscriptionItemBinding) getDataBinding()).setPurchaseState(viewClickListener);
        ((SubscriptionItemBinding) getDataBinding()).setSelected(selected);

        ArmouryDynamicDataAdapter adapter = new SubscriptionFeatureAdapter(rowClickListener);
        // Items go to the new adapter before it is attached to recyclerList, and each bind
        // replaces the whole adapter rather than updating the old one.
        adapter.submitItems(rowModel.getListSubscription());
        ((SubscriptionItemBinding) getDataBinding()).recyclerList.setAdapter(adapter);
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public SubscriptionPurchasableViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            SubscriptionItemBinding binding = SubscriptionItemBinding.inflate(layoutInflater, parent, false);
            return new SubscriptionPurchasableViewHolder(binding);
        }

        private Factory() {}
    }
}
