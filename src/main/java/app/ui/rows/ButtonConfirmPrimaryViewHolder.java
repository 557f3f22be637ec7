/*
 * Builds and fills a row laid out by ButtonConfirmPrimaryBinding. Factory inflates the layout and
 * wraps it in a new holder. bind writes a ButtonConfirmModel through the base class, which flushes
 * it at once, and then hands the layout a view click handler through its listener variable. The
 * static factory field gives callers a shared Factory.
 */
package app.ui.rows;

import app.databinding.ButtonConfirmPrimaryBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonConfirmPrimaryViewHolder extends BaseRowViewHolder {
    private final ButtonConfirmPrimaryBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The parent is used only for its context and layout parameters. attachToRoot is false, so
         * adding the view is left to the caller. The inflated binding is asserted non-null.
         */
        public final ButtonConfirmPrimaryViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = ButtonConfirmPrimaryViewHolder.factory;
            ButtonConfirmPrimaryBinding buttonConfirmPrimaryBindingInflate = ButtonConfirmPrimaryBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(buttonConfirmPrimaryBindingInflate, "inflate(...)");
            return new ButtonConfirmPrimaryViewHolder(buttonConfirmPrimaryBindingInflate, null);
        }
    }

    /**
     * Stateless, so sharing this single instance is enough, and every create call still returns a
     * separate holder.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Accepts a null marker, which create passes, and simply delegates to the private constructor.
     */
    public ButtonConfirmPrimaryViewHolder(ButtonConfirmPrimaryBinding buttonConfirmPrimaryBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(buttonConfirmPrimaryBinding);
    }

    public final void bind(AppListRowModel.ButtonConfirmModel buttonConfirmModel, BaseRowAdapter.ViewClickHandler viewClickHandler) {
        // Both arguments are validated before any view is touched, so passing null throws without
        // half-binding the row.
        Intrinsics.checkNotNullParameter(buttonConfirmModel, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickHandler, "viewClickListener");
        super.bindRow(buttonConfirmModel);
        // Replaced on every bind, so a recycled holder reports clicks through the handler given
        // with its current row.
        this.binding.setListener(viewClickHandler);
    }

    private ButtonConfirmPrimaryViewHolder(ButtonConfirmPrimaryBinding buttonConfirmPrimaryBinding) {
        super(buttonConfirmPrimaryBinding);
        this.binding = buttonConfirmPrimaryBinding;
    }
}
