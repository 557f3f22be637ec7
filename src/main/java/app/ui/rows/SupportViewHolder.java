/*
 * Support row inflated from SupportBinding. Its bind passes the model to the base class and then
 * adapts the incoming view click handler into the model-only ClickHandler form, which is the type
 * the binding's clickListener variable takes. The private constructor leaves the static Factory as
 * the only creator.
 */
package app.ui.rows;

import app.databinding.SupportBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import kotlin.Unit;

/**
 * Support row; a tap on its text reaches the click handler with that view (tvHelp) and the row.
 */
public final class SupportViewHolder extends BaseRowViewHolder {
    private final SupportBinding binding;

    public void bind(AppListRowModel.SupportModel rowModel, BaseRowAdapter.ViewClickHandler viewClickListener) {
        super.bindRow(rowModel);
        // A fresh wrapper is built on each bind and captures the handler passed this time, so a
        // recycled holder never keeps an older one.
        binding.setClickListener(new BaseRowAdapter.ClickHandler(model -> {
            viewClickListener.dispatch(binding.supportText, model);
            // The lambda implements a Kotlin function type, so from Java it must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }));
    }

    private SupportViewHolder(SupportBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public SupportViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            SupportBinding binding = SupportBinding.inflate(layoutInflater, parent, false);
            return new SupportViewHolder(binding);
        }

        private Factory() {}
    }
}
