/*
 * Builds and fills a row laid out by ButtonConfirmItemBinding. The nested Factory inflates that
 * layout and returns a new holder around it. bind sends a ButtonConfirmModel through the base
 * binding step and then stores a view click handler in the layout's listItem variable. The name
 * listItem is kept as the binding defines it.
 */
package app.ui.rows;

import app.databinding.ButtonConfirmItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonConfirmSecondaryViewHolder extends BaseRowViewHolder {
    private final ButtonConfirmItemBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates against the parent without attaching to it, so the layout gets the parent's
         * layout parameters while the caller controls when it is added. A null inflate result
         * fails the assertion.
         */
        public final ButtonConfirmSecondaryViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = ButtonConfirmSecondaryViewHolder.factory;
            ButtonConfirmItemBinding buttonConfirmItemBindingInflate = ButtonConfirmItemBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(buttonConfirmItemBindingInflate, "inflate(...)");
            return new ButtonConfirmSecondaryViewHolder(buttonConfirmItemBindingInflate, null);
        }
    }

    /**
     * One shared Factory is enough because it keeps no state, and each create produces a fresh
     * holder.
     */
    public static final Factory factory = new Factory(null);

    /**
     * The marker argument is ignored, so null is accepted. The call forwards to the private
     * constructor.
     */
    public ButtonConfirmSecondaryViewHolder(ButtonConfirmItemBinding buttonConfirmItemBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(buttonConfirmItemBinding);
    }

    public final void bind(AppListRowModel.ButtonConfirmModel buttonConfirmModel, BaseRowAdapter.ViewClickHandler viewClickHandler) {
        // Null checks come first, so a bad argument throws before the model or the handler reaches
        // the binding.
        Intrinsics.checkNotNullParameter(buttonConfirmModel, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickHandler, "viewClickListener");
        super.bindRow(buttonConfirmModel);
        // Set on every bind, so a reused holder does not keep the handler from its earlier row.
        this.binding.setListItem(viewClickHandler);
    }

    private ButtonConfirmSecondaryViewHolder(ButtonConfirmItemBinding buttonConfirmItemBinding) {
        super(buttonConfirmItemBinding);
        this.binding = buttonConfirmItemBinding;
    }
}
