/*
 * Base binding for a subscription properties row: a title view, a nested RecyclerView list and a
 * divider, plus a ViewClickHandler and SubscriptionProperties held as bindable state. Inflation
 * always goes through the four-argument inflate, and the three-argument overload supplies the
 * default binding component. A subclass such as SubscriptionBinding3 binds the title and the group
 * visibility from properties.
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
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View divider;

  @Bindable
  protected BaseRowAdapter.ViewClickHandler listener;

  @Bindable
  protected AppListRowModel.SubscriptionProperties properties;

  protected AbstractSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleView, RecyclerView list, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.list = list;
    this.divider = divider;
  }

  public abstract void setListener(@Nullable BaseRowAdapter.ViewClickHandler listener);

  @NonNull
  public static AbstractSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here keeps both overloads inflating the same layout into the
    // same binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only while R.layout.list_row_subscription_properties generates a subclass of this
    // binding.
    return ViewDataBinding.<AbstractSubscriptionBinding>inflateInternal(inflater, R.layout.list_row_subscription_properties, root, attachToRoot, component);
  }
}
