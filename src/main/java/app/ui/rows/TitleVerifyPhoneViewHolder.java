/*
 * Builds and fills a row laid out by TitleVerifyPhoneBinding for a TitleVerifyPhone model. Factory
 * inflates the layout and wraps it in a new holder. bind only writes the model through the base
 * class, which flushes it immediately. This row takes no click handler, so the model alone decides
 * what the layout shows.
 */
package app.ui.rows;

import app.databinding.TitleVerifyPhoneBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TitleVerifyPhoneViewHolder extends BaseRowViewHolder {
    private final TitleVerifyPhoneBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates without attaching, so the parent provides layout parameters and the caller adds
         * the view. The result is asserted non-null before wrapping.
         */
        public final TitleVerifyPhoneViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = TitleVerifyPhoneViewHolder.factory;
            TitleVerifyPhoneBinding titleVerifyPhoneBindingInflate = TitleVerifyPhoneBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(titleVerifyPhoneBindingInflate, "inflate(...)");
            return new TitleVerifyPhoneViewHolder(titleVerifyPhoneBindingInflate, null);
        }
    }

    /**
     * Stateless, so sharing this instance is enough. Every create call returns a new holder.
     */
    public static final Factory factory = new Factory(null);

    /**
     * The marker is ignored and may be null. The call forwards to the private constructor.
     */
    public TitleVerifyPhoneViewHolder(TitleVerifyPhoneBinding titleVerifyPhoneBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(titleVerifyPhoneBinding);
    }

    public final void bind(AppListRowModel.TitleVerifyPhone titleVerifyPhone) {
        Intrinsics.checkNotNullParameter(titleVerifyPhone, "rowModel");
        // The base call sets the model and evaluates it now. No handler exists for this row, so
        // nothing else is written.
        super.bindRow(titleVerifyPhone);
    }

    private TitleVerifyPhoneViewHolder(TitleVerifyPhoneBinding titleVerifyPhoneBinding) {
        super(titleVerifyPhoneBinding);
        this.binding = titleVerifyPhoneBinding;
    }
}
