/*
 * Row view holder for one subscription duration option. The factory inflates SubscriptionBinding.
 * bind() attaches the row model and hands two handlers to the binding: the row ClickHandler as its
 * select listener and the ViewClickHandler as its click listener.
 */
package app.ui.rows;

import app.databinding.SubscriptionBinding;
import app.list.adapter.BaseRowAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDurationHolder extends BaseRowViewHolder {
    public static final Factory Companion = new Factory(null);
    private final SubscriptionBinding binding;

    public SubscriptionDurationHolder(SubscriptionBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    /**
     * All three arguments are null-checked before anything is bound, so a null argument throws and
     * leaves the previous row's handlers in place.
     */
    public final void bind(AppListRowModel.SubscriptionModel.SubscriptionDuration rowModel, BaseRowAdapter.ClickHandler rowClickListener, BaseRowAdapter.ViewClickHandler viewClickListener) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(rowClickListener, "rowClickListener");
        Intrinsics.checkNotNullParameter(viewClickListener, "viewClickListener");
        super.bindRow(rowModel);
        // The binding keeps both handlers, and a later bind overwrites both.
        this.binding.setSelectListener(rowClickListener);
        this.binding.setClickListener(viewClickListener);
    }

    private SubscriptionDurationHolder(SubscriptionBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final SubscriptionDurationHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The view is inflated detached from parent, as RecyclerView item views must be.
            SubscriptionBinding binding = SubscriptionBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new SubscriptionDurationHolder(binding);
        }
    }
}
