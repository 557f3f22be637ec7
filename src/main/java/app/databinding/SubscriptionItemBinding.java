/*
 * Binds a subscription list row, with two buttons, an icon, a nested list, a message text and a
 * divider, to a purchasable subscription model, a selection flag and two handlers. Setters for the
 * handlers and the flag are abstract, for the subclass to implement; the model has only a
 * protected bindable field. The static inflate overloads create the binding from the subscription
 * row layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;

public abstract class SubscriptionItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    /**
     * A list nested inside the row. This class attaches no adapter to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView messageText;
    @NonNull
    public final android.view.View divider;
    /**
     * Row model with no setter in this class. It is null until a subclass or package code assigns
     * it.
     */
    @Bindable
    protected com.drariza.anten.data.local.AppListRowModel.SubscriptionPurchasable subscriptionPurchasable;
    @Bindable
    protected app.list.adapter.BaseRowAdapter.ClickHandler purchaseAction;
    /**
     * Boxed, so null is a third state alongside true and false. setSelected is the only setter
     * here that takes a Boolean.
     */
    @Bindable
    protected java.lang.Boolean selectedFlag;
    @Bindable
    protected app.list.adapter.BaseRowAdapter.ViewClickHandler purchaseState;

    protected SubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      androidx.appcompat.widget.AppCompatButton primaryButton,
                                      androidx.appcompat.widget.AppCompatButton secondaryButton,
                                      androidx.appcompat.widget.AppCompatImageView iconView,
                                      androidx.recyclerview.widget.RecyclerView recyclerList,
                                      com.google.android.material.textview.MaterialTextView messageText,
                                      android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.recyclerList = recyclerList;
        this.messageText = messageText;
        this.divider = divider;
    }

    /**
     * setPurchaseAction takes a ClickHandler, while setPurchaseState takes a ViewClickHandler. The
     * two parameter types differ, so one handler cannot be passed to both.
     */
    public abstract void setPurchaseAction(@Nullable app.list.adapter.BaseRowAdapter.ClickHandler purchaseAction);

    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    public abstract void setPurchaseState(@Nullable app.list.adapter.BaseRowAdapter.ViewClickHandler purchaseState);

    /**
     * Short form of the four-argument inflate, using the default binding component.
     */
    @NonNull
    public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type only holds for R.layout.list_row_subscription_item.
        return ViewDataBinding.<SubscriptionItemBinding>inflateInternal(inflater, R.layout.list_row_subscription_item, root, attachToRoot, component);
    }
}
