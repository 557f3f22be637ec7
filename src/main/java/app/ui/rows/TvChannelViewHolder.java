/*
 * TV channel row inflated from ChannelRowBinding. Its bind hands the channel model to the base
 * class and sets the model-only row ClickHandler on the binding, rather than a view click handler.
 * Construction goes only through the static Factory because the constructor is private.
 */
package app.ui.rows;

import app.databinding.ChannelRowBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public final class TvChannelViewHolder extends BaseRowViewHolder {
    private final ChannelRowBinding binding;

    public void bind(AppListRowModel.TvChannelModel channelRow,
                     BaseRowAdapter.ClickHandler rowClickListener) {
        super.bindRow(channelRow);
        // The handler is reset on every bind, so a recycled holder uses the handler from its
        // current bind.
        binding.setListener(rowClickListener);
    }

    private TvChannelViewHolder(ChannelRowBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public TvChannelViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ChannelRowBinding binding = ChannelRowBinding.inflate(layoutInflater, parent, false);
            return new TvChannelViewHolder(binding);
        }

        private Factory() {}
    }
}
