/*
 * Builds and fills a row laid out by ButtonConfirmTextBinding. Factory inflates the layout and
 * wraps it in a new holder. bind puts a ButtonConfirmModel into the layout through the base class,
 * which evaluates it immediately, then gives the layout a view click handler through its
 * clickListener variable. Callers get a Factory from the static factory field.
 */
package app.ui.rows;

import app.databinding.ButtonConfirmTextBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonConfirmTextViewHolder extends BaseRowViewHolder {
    private final ButtonConfirmTextBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Uses the parent's context to inflate and passes attachToRoot false, so only layout
         * parameters come from the parent. The result must be non-null before a holder is made.
         */
        public final ButtonConfirmTextViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = ButtonConfirmTextViewHolder.factory;
            ButtonConfirmTextBinding buttonConfirmTextBindingInflate = ButtonConfirmTextBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(buttonConfirmTextBindingInflate, "inflate(...)");
            return new ButtonConfirmTextViewHolder(buttonConfirmTextBindingInflate, null);
        }
    }

    /**
     * A stateless Factory, shared by all callers. Every create call returns a distinct holder with
     * its own layout.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Takes a marker that is not used, so null is fine, and forwards to the private constructor
     * that keeps the binding.
     */
    public ButtonConfirmTextViewHolder(ButtonConfirmTextBinding buttonConfirmTextBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(buttonConfirmTextBinding);
    }

    public final void bind(AppListRowModel.ButtonConfirmModel buttonConfirmModel, BaseRowAdapter.ViewClickHandler viewClickHandler) {
        // Arguments are checked up front, so a null throws and the row keeps what it showed
        // before.
        Intrinsics.checkNotNullParameter(buttonConfirmModel, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickHandler, "viewClickListener");
        super.bindRow(buttonConfirmModel);
        // Stored each time the row is bound, so a reused holder forwards clicks to the handler
        // given with its current model.
        this.binding.setClickListener(viewClickHandler);
    }

    private ButtonConfirmTextViewHolder(ButtonConfirmTextBinding buttonConfirmTextBinding) {
        super(buttonConfirmTextBinding);
        this.binding = buttonConfirmTextBinding;
    }
}
