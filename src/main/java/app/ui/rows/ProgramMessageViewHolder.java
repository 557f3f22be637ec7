/*
 * Row holder for a program message, inflated from ProgramMessageItemBinding. Its bind first gives
 * the row model to the base class and then sets the view click handler on the binding's
 * programItem variable. The shared Factory is the only creator because the constructor is private.
 */
package app.ui.rows;

import app.databinding.ProgramMessageItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public final class ProgramMessageViewHolder extends BaseRowViewHolder {
    private final ProgramMessageItemBinding binding;

    private ProgramMessageViewHolder(ProgramMessageItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public void bind(AppListRowModel.ProgramMessage programsRow,
                     BaseRowAdapter.ViewClickHandler viewClickListener) {

        super.bindRow(programsRow);
        // Setting the handler on each bind replaces the one left from the holder's previous row
        // when it is recycled.
        binding.setProgramItem(viewClickListener);
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public ProgramMessageViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ProgramMessageItemBinding binding = ProgramMessageItemBinding.inflate(layoutInflater, parent, false);
            return new ProgramMessageViewHolder(binding);
        }

        private Factory() {}
    }
}
