/*
 * Builds and fills a row laid out by DefaultViewBinding, using AppListRowModel.DefaultView as its
 * model. Factory inflates the layout and wraps it. bind pushes the model through the base binding
 * step, which evaluates it immediately, and then hands the layout a view click handler. The static
 * factory field offers the shared Factory.
 */
package app.ui.rows;

import app.databinding.DefaultViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultRowViewHolder extends BaseRowViewHolder {
    private final DefaultViewBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Passes attachToRoot false, so the parent only lends its layout parameters and adding the
         * view is up to the caller. A null inflate result fails the assertion.
         */
        public final DefaultRowViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = DefaultRowViewHolder.factory;
            DefaultViewBinding defaultViewBindingInflate = DefaultViewBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(defaultViewBindingInflate, "inflate(...)");
            return new DefaultRowViewHolder(defaultViewBindingInflate, null);
        }
    }

    /**
     * A stateless Factory that can be shared, while each create call returns a new holder.
     */
    public static final Factory factory = new Factory(null);

    /**
     * The unused marker lets create pass null. The body forwards to the private constructor.
     */
    public DefaultRowViewHolder(DefaultViewBinding defaultViewBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(defaultViewBinding);
    }

    public final void bind(AppListRowModel.DefaultView defaultView, BaseRowAdapter.ViewClickHandler viewClickHandler) {
        // Validation happens before any binding work, so a null argument throws and nothing is
        // half-applied.
        Intrinsics.checkNotNullParameter(defaultView, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickHandler, "viewClickListener");
        super.bindRow(defaultView);
        // Set on each bind, after the model, so a reused holder takes the current row's handler.
        this.binding.setClickHandler(viewClickHandler);
    }

    private DefaultRowViewHolder(DefaultViewBinding defaultViewBinding) {
        super(defaultViewBinding);
        this.binding = defaultViewBinding;
    }
}
