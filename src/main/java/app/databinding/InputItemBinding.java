/*
 * Abstract binding for a text-input list row with a title, an edit field and an error line. It
 * keeps those three views and three bound variables (a row click handler, an action handler and
 * the input model), of which only the click handler has a setter on this type. Instances come only
 * from inflate, which inflates the fixed layout through the data binding runtime and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class InputItemBinding extends ViewDataBinding {
  protected BaseRowAdapter.ViewClickHandler listItem;

  /**
   * No setter for itemListener or input is declared here, so only a subclass can assign them.
   */
  protected BaseRowAdapter.ActionHandler itemListener;

  protected AppListRowModel.Input input;

  public final AppCompatEditText inputEditText;

  public final MaterialTextView titleText;

  public final MaterialTextView errorText;

  protected InputItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEditText, MaterialTextView titleText, MaterialTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.titleText = titleText;
    this.errorText = errorText;
  }

  /**
   * The concrete subclass applies the handler to the row views when its bindings run.
   */
  public abstract void setListItem(BaseRowAdapter.ViewClickHandler listItem);

  /**
   * Delegates to the four-argument overload with the default component.
   */
  public static InputItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only works if the runtime builds a subclass of this type for the given layout id.
   */
  public static InputItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    return (InputItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558616, parent, attachToParent, component);
  }
}
