/*
 * Row for the app-update description, inflated from UpdateAppDescriptionBinding by the Factory. No
 * typed binding field is kept because bind only passes the model to the base class. The private
 * constructor leaves factory as the only creator.
 */
package app.ui.rows;

import app.databinding.UpdateAppDescriptionBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class UpdateAppDescriptionViewHolder extends BaseRowViewHolder {

    public void bind(AppListRowModel.UpdateAppDescription descriptionRow) {
        super.bindRow(descriptionRow);
    }

    private UpdateAppDescriptionViewHolder(UpdateAppDescriptionBinding binding) {
        // Only the base class keeps the binding.
        super(binding);
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public UpdateAppDescriptionViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            UpdateAppDescriptionBinding binding = UpdateAppDescriptionBinding.inflate(layoutInflater, parent, false);
            return new UpdateAppDescriptionViewHolder(binding);
        }

        private Factory() {}
    }
}
