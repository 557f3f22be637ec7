/*
 * Shows a subscription league row inflated from SubscriptionLeagueBinding. Its bind only forwards
 * the model to the base class and wires no click handling. The static Factory inflates the layout
 * without attaching it to the parent and is the only way to build the holder.
 */
package app.ui.rows;

import app.databinding.SubscriptionLeagueBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class SubscriptionLeagueViewHolder extends BaseRowViewHolder {
    private final SubscriptionLeagueBinding binding;

    public void bind(AppListRowModel.SubscriptionLeague rowModel) {
        super.bindRow(rowModel);
    }

    private SubscriptionLeagueViewHolder(SubscriptionLeagueBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public SubscriptionLeagueViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            SubscriptionLeagueBinding binding = SubscriptionLeagueBinding.inflate(layoutInflater, parent, false);
            return new SubscriptionLeagueViewHolder(binding);
        }

        private Factory() {}
    }
}
