/*
 * Single feature row of the app-update list, inflated from UpdateAppBinding. Its bind forwards the
 * model to the base class, which holds the only reference to the binding. Factory.create is the
 * only way to build it, because the constructor is private.
 */
package app.ui.rows;

import app.databinding.UpdateAppBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class UpdateAppFeatureViewHolder extends BaseRowViewHolder {

    public void bind(AppListRowModel.UpdateAppFeature featureRow) {
        super.bindRow(featureRow);
    }

    private UpdateAppFeatureViewHolder(UpdateAppBinding binding) {
        super(binding);
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public UpdateAppFeatureViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            UpdateAppBinding binding = UpdateAppBinding.inflate(layoutInflater, parent, false);
            return new UpdateAppFeatureViewHolder(binding);
        }

        private Factory() {}
    }
}
