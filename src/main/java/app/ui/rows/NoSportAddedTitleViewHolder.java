/*
 * Title row for the no-sport-added state, inflated from NoSportTitleBinding by the shared Factory.
 * Its bind hands the title model to the base class and sets nothing else, so the row carries no
 * click handling. The private constructor forces creation through factory.
 */
package app.ui.rows;

import app.databinding.NoSportTitleBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class NoSportAddedTitleViewHolder extends BaseRowViewHolder {
    private final NoSportTitleBinding binding;

    public void bind(AppListRowModel.NoSportAddedTitle rowModel) {
        super.bindRow(rowModel);
    }

    private NoSportAddedTitleViewHolder(NoSportTitleBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public NoSportAddedTitleViewHolder create(ViewGroup parent) {
            // LayoutInflater.from uses the parent's context, so the row inflates with the same
            // theme as the list holding it.
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            NoSportTitleBinding binding = NoSportTitleBinding.inflate(layoutInflater, parent, false);
            return new NoSportAddedTitleViewHolder(binding);
        }

        private Factory() {}
    }
}
