/*
 * Inflates SearchBinding and wraps it in a holder that has no bind method of its own. Nothing here
 * writes a model or a handler. A caller in this package or a subclass can still reach the
 * inherited protected bindRow.
 */
package app.ui.rows;

import app.databinding.SearchBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlainRowViewHolder extends BaseRowViewHolder {
    private final SearchBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates with attachToRoot false, so the parent supplies only layout parameters. Each
         * call asserts the result is non-null and returns a new holder.
         */
        public final PlainRowViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = PlainRowViewHolder.factory;
            SearchBinding searchBindingInflate = SearchBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(searchBindingInflate, "inflate(...)");
            return new PlainRowViewHolder(searchBindingInflate, null);
        }
    }

    public static final Factory factory = new Factory(null);

    /**
     * The marker is ignored, so null is accepted. The call forwards to the private constructor.
     */
    public PlainRowViewHolder(SearchBinding searchBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(searchBinding);
    }

    private PlainRowViewHolder(SearchBinding searchBinding) {
        super(searchBinding);
        this.binding = searchBinding;
    }
}
