/*
 * Row view holder for a bought subscription. The factory inflates SubscriptionBinding2. bind()
 * attaches the row model and then gives the binding the row ClickHandler as its click listener and
 * the ViewClickHandler as its view click listener.
 */
package app.ui.rows;

import app.databinding.SubscriptionBinding2;
import app.list.adapter.BaseRowAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionsBoughtHolder extends BaseRowViewHolder {
    public static final Factory Companion = new Factory(null);
    private final SubscriptionBinding2 binding;

    public SubscriptionsBoughtHolder(SubscriptionBinding2 binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    /**
     * Both handlers are null-checked before bindRow, so a null argument throws before the row is
     * partly bound.
     */
    public final void bind(AppListRowModel.SubscriptionsBought rowModel, BaseRowAdapter.ClickHandler rowClickListener, BaseRowAdapter.ViewClickHandler viewClickListener) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(rowClickListener, "rowClickListener");
        Intrinsics.checkNotNullParameter(viewClickListener, "viewClickListener");
        super.bindRow(rowModel);
        // The ClickHandler goes to setClickListener and the ViewClickHandler goes to
        // setViewClickListener. Each later bind replaces both.
        this.binding.setClickListener(rowClickListener);
        this.binding.setViewClickListener(viewClickListener);
    }

    private SubscriptionsBoughtHolder(SubscriptionBinding2 binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final SubscriptionsBoughtHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            SubscriptionBinding2 binding = SubscriptionBinding2.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new SubscriptionsBoughtHolder(binding);
        }
    }
}
