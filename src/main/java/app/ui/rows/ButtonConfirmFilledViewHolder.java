/*
 * Builds and fills a row laid out by ButtonConfirmAltBinding. The nested Factory inflates that
 * layout and wraps it in a new holder. bind then passes a ButtonConfirmModel through the base
 * binding step and gives the layout a view click handler. The static factory field gives callers a
 * ready Factory.
 */
package app.ui.rows;

import app.databinding.ButtonConfirmAltBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonConfirmFilledViewHolder extends BaseRowViewHolder {
    private final ButtonConfirmAltBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates without attaching to the parent, which only supplies layout parameters, so the
         * caller adds the view. The result is asserted non-null before it is wrapped, and each
         * call returns a new holder.
         */
        public final ButtonConfirmFilledViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = ButtonConfirmFilledViewHolder.factory;
            ButtonConfirmAltBinding buttonConfirmAltBindingInflate = ButtonConfirmAltBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(buttonConfirmAltBindingInflate, "inflate(...)");
            return new ButtonConfirmFilledViewHolder(buttonConfirmAltBindingInflate, null);
        }
    }

    public static final Factory factory = new Factory(null);

    /**
     * Ignores the marker, which is why create can pass null, and forwards to the private
     * constructor.
     */
    public ButtonConfirmFilledViewHolder(ButtonConfirmAltBinding buttonConfirmAltBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(buttonConfirmAltBinding);
    }

    public final void bind(AppListRowModel.ButtonConfirmModel buttonConfirmModel, BaseRowAdapter.ViewClickHandler viewClickHandler) {
        // Both arguments are checked before anything is written, so a null argument throws and the
        // views keep their previous content.
        Intrinsics.checkNotNullParameter(buttonConfirmModel, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickHandler, "viewClickListener");
        super.bindRow(buttonConfirmModel);
        // Set on every bind, so a reused holder carries the handler of its latest row rather than
        // an earlier one.
        this.binding.setClickHandler(viewClickHandler);
    }

    private ButtonConfirmFilledViewHolder(ButtonConfirmAltBinding buttonConfirmAltBinding) {
        super(buttonConfirmAltBinding);
        this.binding = buttonConfirmAltBinding;
    }
}
