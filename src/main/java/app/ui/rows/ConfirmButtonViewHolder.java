/*
 * Holds the row for a confirm button in a RecyclerView list. Instances come only from the static
 * factory, which inflates the binding. bind then passes the row model to BaseRowViewHolder.bindRow
 * and stores the click handler on the binding through setHandler.
 */
package app.ui.rows;

import app.databinding.MaterialButtonConfirmBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmButtonViewHolder extends BaseRowViewHolder {
    private final MaterialButtonConfirmBinding binding;
    /**
     * Shared Factory instance; the null argument fills the DefaultConstructorMarker parameter,
     * which the constructor ignores.
     */
    public static final Factory factory = new Factory(null);

    private ConfirmButtonViewHolder(MaterialButtonConfirmBinding buttonBinding) {
        super(buttonBinding);
        this.binding = buttonBinding;
    }

    /**
     * Both arguments must be non-null or checkNotNullParameter throws; the model is bound before
     * the handler is set.
     */
    public final void bind(AppListRowModel.ButtonConfirmModel rowModel, BaseRowAdapter.ViewClickHandler viewClickListener) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickListener, "viewClickListener");
        super.bindRow(rowModel);
        this.binding.setHandler(viewClickListener);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflates with attachToRoot false because RecyclerView adds item views itself; the parent
         * only supplies the Context and layout params.
         */
        public final ConfirmButtonViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            MaterialButtonConfirmBinding binding = MaterialButtonConfirmBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new ConfirmButtonViewHolder(binding);
        }
    }
}
