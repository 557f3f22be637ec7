/*
 * Base data binding class for a subscription row that exposes an action button, an icon, a title
 * and a subtitle. It declares setters for two BaseRowAdapter handlers and keeps the protected
 * fields mClickListener and mViewClickListener for a subclass to hold them. The row model sits in
 * mSubscription, which has no setter in this class. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with one layout id; the shorter one uses DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SubscriptionBinding2 extends ViewDataBinding {

    protected SubscriptionBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton actionButton, AppCompatImageView icon, MaterialTextView titleText
            , MaterialTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.actionButton = actionButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickListener(@Nullable BaseRowAdapter.ClickHandler clickListener);



    public abstract void setViewClickListener(@Nullable BaseRowAdapter.ViewClickHandler viewClickListener);

    protected AppListRowModel.SubscriptionsBought mSubscription;

    protected BaseRowAdapter.ViewClickHandler mViewClickListener;

    protected BaseRowAdapter.ClickHandler mClickListener;


    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public static SubscriptionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubscriptionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; a null root leaves it detached.
        return ViewDataBinding.inflateInternal(inflater, 2131558674, root, attachToRoot
                , component);
    }

}
