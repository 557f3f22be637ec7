/*
 * Title row for the app-update features, inflated from UpdateAppFeatureBinding by the shared
 * Factory. Its bind hands the model to the base class and does nothing more. Creation goes only
 * through factory, since the constructor is private.
 */
package app.ui.rows;

import app.databinding.UpdateAppFeatureBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class UpdateAppFeatureTitleViewHolder extends BaseRowViewHolder {
    private final UpdateAppFeatureBinding binding;

    public void bind(AppListRowModel.UpdateAppFeatureTitle featureHeaderRow) {
        super.bindRow(featureHeaderRow);
    }

    private UpdateAppFeatureTitleViewHolder(UpdateAppFeatureBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public UpdateAppFeatureTitleViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // The inflated view is not attached here, because the parent lends only its context
            // and layout parameters.
            UpdateAppFeatureBinding binding = UpdateAppFeatureBinding.inflate(layoutInflater, parent, false);
            return new UpdateAppFeatureTitleViewHolder(binding);
        }

        private Factory() {}
    }
}
