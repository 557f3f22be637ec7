/*
 * Row view holder for a confirm button. Factory.create inflates ButtonConfirmBinding, and bind()
 * attaches the row model and gives the binding a click handler that reports taps on confirmButton
 * to the adapter's ViewClickHandler.
 */
package app.ui.rows;

import app.databinding.ButtonConfirmBinding;
import app.list.adapter.BaseRowAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonConfirmHolder extends BaseRowViewHolder {
    /**
     * Shared factory instance. Holders are created through Companion.create(parent).
     */
    public static final Factory Companion = new Factory(null);
    private final ButtonConfirmBinding binding;

    public ButtonConfirmHolder(ButtonConfirmBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    public final void bind(AppListRowModel.ButtonConfirmModel rowModel, BaseRowAdapter.ViewClickHandler viewClickListener) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickListener, "viewClickListener");
        super.bindRow(rowModel);
        // The lambda receives the clicked model and forwards it with confirmButton as the source
        // view. It returns Unit because ClickHandler expects a Kotlin function.
        binding.setLoadingModel(new BaseRowAdapter.ClickHandler(model -> { viewClickListener.dispatch(binding.confirmButton, model); return kotlin.Unit.INSTANCE; }));
    }

    private ButtonConfirmHolder(ButtonConfirmBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final ButtonConfirmHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the RecyclerView adds the item view itself, and parent
            // only supplies the layout parameters.
            ButtonConfirmBinding binding = ButtonConfirmBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new ButtonConfirmHolder(binding);
        }
    }
}
