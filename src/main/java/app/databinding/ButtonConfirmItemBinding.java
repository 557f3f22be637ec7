/*
 * Abstract binding for a confirm-button list row. It holds the inflated MaterialButton and two
 * bound variables, a row click handler and a button model, which the concrete subclass applies to
 * the views. Callers get an instance only through inflate, which hands the fixed layout id to the
 * data binding runtime and casts the binding that comes back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonConfirmItemBinding extends ViewDataBinding {
  /**
   * Stored here but applied only by the concrete subclass when its bindings run.
   */
  protected BaseRowAdapter.ViewClickHandler listItem;

  protected AppListRowModel.ButtonConfirmModel buttonConfirmModel;

  public final MaterialButton confirmButton;

  protected ButtonConfirmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  /**
   * Only the click handler has a public setter on this type; buttonConfirmModel has none here.
   */
  public abstract void setListItem(BaseRowAdapter.ViewClickHandler listItem);

  /**
   * Convenience overload that delegates with the default component.
   */
  public static ButtonConfirmItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the runtime maps this layout id to a subclass of this type; the layout is
   * inflated into parent, and attached only when attachToParent is true.
   */
  public static ButtonConfirmItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    return (ButtonConfirmItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558590, parent, attachToParent, component);
  }
}
