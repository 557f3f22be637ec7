/*
 * Gives typed access to the dialog-message row. A static inflate call creates the view and its
 * binding together, and the message text view is exposed as a final field.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogMessageBinding extends ViewDataBinding {

  /**
   * Bindable row model; this class declares no setter for it.
   */
  @Bindable
  protected AppListRowModel.DialogMessage message;

  @NonNull
  public final MaterialTextView messageView;

  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default DataBindingComponent, so the caller only chooses
    // the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on R.layout.list_row_dialog_message being bound to this class.
   */
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((DialogMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_dialog_message, root, attachToRoot, component));
  }
}
