/*
 * Abstract binding for a toolbar strip with a close button, a back button and a title text, and no
 * bound variables. Instances come only from inflate, which inflates the fixed layout through the
 * data binding runtime and casts the result, so callers wire clicks and text directly through the
 * public view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonsBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once by the constructor from the inflated layout.
   */
  public final ImageButton closeButton;

  public final ImageButton backButton;

  public final TextView titleText;

  protected ToolbarButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageButton backButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  /**
   * Delegates with the default binding component.
   */
  public static ToolbarButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to the runtime unchanged; the shorter overload passes
   * DataBindingUtil's default.
   */
  public static ToolbarButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    return (ToolbarButtonsBinding) ViewDataBinding.inflateInternal(inflater, 2131558790, parent, attachToParent, component);
  }
}
