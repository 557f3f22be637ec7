/*
 * Builds and fills a row laid out by ButtonConfirmBinding. Factory inflates the layout and wraps
 * it. bind pushes a ButtonConfirmModel through the base binding step and then gives the layout a
 * row ClickHandler, not a ViewClickHandler. The handler goes into the binding's loadingModel
 * variable, as the setter name stands.
 */
package app.ui.rows;

import app.databinding.ButtonConfirmBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonConfirmOutlinedViewHolder extends BaseRowViewHolder {
    /**
     * Holds a stateless Factory, so one instance serves every caller, and each create call still
     * inflates a fresh layout.
     */
    public static final Factory factory = new Factory(null);
    private final ButtonConfirmBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates with attachToRoot false, so the parent only supplies layout parameters. The
         * inflate result is asserted non-null before the holder is built.
         */
        public final ButtonConfirmOutlinedViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = ButtonConfirmOutlinedViewHolder.factory;
            ButtonConfirmBinding buttonConfirmBindingInflate = ButtonConfirmBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(buttonConfirmBindingInflate, "inflate(...)");
            return new ButtonConfirmOutlinedViewHolder(buttonConfirmBindingInflate, null);
        }
    }

    /**
     * The marker is ignored, so null is accepted. This constructor only forwards to the private
     * one that stores the binding.
     */
    public ButtonConfirmOutlinedViewHolder(ButtonConfirmBinding buttonConfirmBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(buttonConfirmBinding);
    }

    public final void bind(AppListRowModel.ButtonConfirmModel buttonConfirmModel, BaseRowAdapter.ClickHandler clickHandler) {
        Intrinsics.checkNotNullParameter(buttonConfirmModel, "rowModel");
        // The check message names rowClickListener, and that name, not clickHandler, is what
        // appears in the exception text on a null argument.
        Intrinsics.checkNotNullParameter(clickHandler, "rowClickListener");
        super.bindRow(buttonConfirmModel);
        // Written on each bind, after the model, so a reused holder is not left with the previous
        // row's handler.
        this.binding.setLoadingModel(clickHandler);
    }

    private ButtonConfirmOutlinedViewHolder(ButtonConfirmBinding buttonConfirmBinding) {
        super(buttonConfirmBinding);
        this.binding = buttonConfirmBinding;
    }
}
