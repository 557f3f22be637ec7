/*
 * Abstract data-binding base for the subscription-duration screen that exposes six views and keeps
 * a view model for the concrete subclass, which implements setViewModel. Unlike the row bases in
 * this package, it declares no inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.subcriptionduration.SubscriptionDurationViewModel;
import com.drariza.anten.widget.SupportView;

public abstract class SubscriptionDurationBinding extends ViewDataBinding {
    /**
     * The view model is protected so the concrete subclass can store and read it; this class never
     * reads or writes it.
     */
    protected SubscriptionDurationViewModel viewModel;

    public final View divider;
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final RecyclerView recyclerList;
    public final SupportView supportView;
    public final AppCompatTextView titleView;

    /**
     * The parameter order differs from the field order, with the divider last, so a subclass must
     * pass its views in the constructor's order.
     */
    protected SubscriptionDurationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageLeft2, AppCompatImageView imageRight2, RecyclerView recyclerList2, SupportView supportView2, AppCompatTextView titleView2, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft2;
        this.imageRight = imageRight2;
        this.recyclerList = recyclerList2;
        this.supportView = supportView2;
        this.titleView = titleView2;
        this.divider = divider2;
    }

    public abstract void setViewModel(SubscriptionDurationViewModel subscriptionDurationViewModel);
}
