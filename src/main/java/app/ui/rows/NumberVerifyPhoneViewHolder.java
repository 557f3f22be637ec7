/*
 * Builds and fills a row laid out by NumberVerifyBinding for a NumberVerifyPhone model. Factory
 * inflates the layout and wraps it in a new holder. bind only writes the model through the base
 * class, so the row gets no click handler. Whatever the layout shows comes from that model.
 */
package app.ui.rows;

import app.databinding.NumberVerifyBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NumberVerifyPhoneViewHolder extends BaseRowViewHolder {
    private final NumberVerifyBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates without attaching, so the parent provides layout parameters only. The result is
         * asserted non-null before the holder is built.
         */
        public final NumberVerifyPhoneViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = NumberVerifyPhoneViewHolder.factory;
            NumberVerifyBinding numberVerifyBindingInflate = NumberVerifyBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(numberVerifyBindingInflate, "inflate(...)");
            return new NumberVerifyPhoneViewHolder(numberVerifyBindingInflate, null);
        }
    }

    /**
     * Shared, stateless Factory. Each create call returns its own holder.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Ignores the marker, which may be null, and forwards to the private constructor.
     */
    public NumberVerifyPhoneViewHolder(NumberVerifyBinding numberVerifyBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(numberVerifyBinding);
    }

    public final void bind(AppListRowModel.NumberVerifyPhone numberVerifyPhone) {
        Intrinsics.checkNotNullParameter(numberVerifyPhone, "rowModel");
        // The base call sets the model and flushes it at once. There is no handler for this row,
        // so nothing else is written.
        super.bindRow(numberVerifyPhone);
    }

    private NumberVerifyPhoneViewHolder(NumberVerifyBinding numberVerifyBinding) {
        super(numberVerifyBinding);
        this.binding = numberVerifyBinding;
    }
}
