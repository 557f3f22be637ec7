/*
 * Typed binding for the text-divider row: inflate builds list_row_text_divider, and its divider
 * view is kept as a final field next to a bindable divider model.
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
import com.drariza.anten.data.local.AppListRowModel;

public abstract class TextDividerBinding extends ViewDataBinding {

  @NonNull
  public final View dividerView;

  /**
   * Bindable divider model; this class declares no setter for it.
   */
  @Bindable
  protected AppListRowModel.TextDivider textDivider;

  protected TextDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
  }

  @NonNull
  public static TextDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so callers only choose the parent and
    // whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on R.layout.list_row_text_divider being bound to this class.
   */
  @NonNull
  public static TextDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((TextDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_text_divider, root, attachToRoot, component));
  }
}
