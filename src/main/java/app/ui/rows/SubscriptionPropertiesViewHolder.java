/*
 * Shows a subscription-properties row whose layout holds a nested feature list. Factory.create
 * inflates AbstractSubscriptionBinding. bind then passes the model to the base class, sets the
 * view click handler on the binding, and builds a fresh SubscriptionFeatureAdapter filled from the
 * model's subscription list. The row click handler is handed to that inner adapter, so feature
 * taps go to the handler passed into bind.
 */
package app.ui.rows;

import app.databinding.AbstractSubscriptionBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.armoury.uiarmoury.adapters.ArmouryDynamicDataAdapter;
import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import app.list.adapter.SubscriptionFeatureAdapter;

public final class SubscriptionPropertiesViewHolder extends BaseRowViewHolder {

    /**
     * This constructor is public, unlike most row holders here, so a caller may also build the
     * holder directly from a binding it inflated itself.
     */
    public SubscriptionPropertiesViewHolder(AbstractSubscriptionBinding dataBinding) {
        super(dataBinding);
    }

    public void bind(AppListRowModel.SubscriptionProperties rowModel,
                     BaseRowAdapter.ClickHandler rowClickListener,
                     BaseRowAdapter.ViewClickHandler viewClickListener) {

        super.bindRow(rowModel);

        ((AbstractSubscriptionBinding) getDataBinding()).setListener(viewClickListener);

        // A new adapter on each bind keeps a recycled holder from showing the previous row's
        // features. The casts rely on getDataBinding returning the AbstractSubscriptionBinding
        // given to the constructor.
        ArmouryDynamicDataAdapter adapter = new SubscriptionFeatureAdapter(rowClickListener);
        ((AbstractSubscriptionBinding) getDataBinding()).list.setAdapter(adapter);
        adapter.submitItems(rowModel.getListSubscription());
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public SubscriptionPropertiesViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            AbstractSubscriptionBinding binding =
                    AbstractSubscriptionBinding.inflate(layoutInflater, parent, false);
            return new SubscriptionPropertiesViewHolder(binding);
        }

        private Factory() {}
    }
}
