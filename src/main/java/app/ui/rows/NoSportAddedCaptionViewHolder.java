/*
 * Caption row for the no-sport-added state. Factory.create inflates NoSportAddedBinding in the
 * parent's context, and bind passes the caption model to the base class with no handler involved.
 * The constructor is private, so the static factory instance is the entry point.
 */
package app.ui.rows;

import app.databinding.NoSportAddedBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class NoSportAddedCaptionViewHolder extends BaseRowViewHolder {
    private final NoSportAddedBinding binding;

    /**
     * The parameter type limits this holder to caption models, so other row types need their own
     * holder.
     */
    public void bind(AppListRowModel.NoSportAddedCaption rowModel) {
        super.bindRow(rowModel);
    }

    private NoSportAddedCaptionViewHolder(NoSportAddedBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public NoSportAddedCaptionViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            NoSportAddedBinding binding = NoSportAddedBinding.inflate(layoutInflater, parent, false);
            return new NoSportAddedCaptionViewHolder(binding);
        }

        private Factory() {}
    }
}
