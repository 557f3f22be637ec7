/*
 * Row view holder for subscription info. The factory inflates SubscriptionInfoBinding without
 * attaching it to the parent, and bind() hands the row model to bindRow without setting any
 * listeners.
 */
package app.ui.rows;

import app.databinding.SubscriptionInfoBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionInfoHolder extends BaseRowViewHolder {
    /**
     * Factory instance, used as Companion.create(parent).
     */
    public static final Factory Companion = new Factory(null);
    private final SubscriptionInfoBinding binding;

    /**
     * Delegating overload; the DefaultConstructorMarker argument is ignored.
     */
    public SubscriptionInfoHolder(SubscriptionInfoBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    public final void bind(AppListRowModel.SubscriptionModel.SubscriptionInfo rowModel) {
        // A null rowModel throws here, before bindRow runs.
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        super.bindRow(rowModel);
    }

    private SubscriptionInfoHolder(SubscriptionInfoBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final SubscriptionInfoHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            SubscriptionInfoBinding binding = SubscriptionInfoBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new SubscriptionInfoHolder(binding);
        }
    }
}
