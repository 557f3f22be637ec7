/*
 * Abstract data-binding base for a layout holding one MaterialTextView, with bindable fields for a
 * PlayerSettingOption model and a ClickHandler. Subclasses must implement setHandler. inflate uses
 * either the default component or the one given, and returns the binding the library maps to the
 * layout.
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

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PlayerSettingOptionBinding extends ViewDataBinding {
  @Bindable
  protected AppListRowModel.PlayerSettingOption mPlayerSettingOption;

  @Bindable
  protected BaseRowAdapter.ClickHandler mHandler;

  @NonNull
  public final MaterialTextView textView;

  protected PlayerSettingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The text view is fixed at construction; subclasses supply it from their mapped views.
    this.textView = textView;
  }

  @NonNull
  public static PlayerSettingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerSettingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when root is not attached to, it supplies the layout parameters for the inflated view.
    return ViewDataBinding.<PlayerSettingOptionBinding>inflateInternal(inflater, 2131558637, root, attachToRoot, component);
  }

  public abstract void setHandler(@Nullable BaseRowAdapter.ClickHandler handler);
}
