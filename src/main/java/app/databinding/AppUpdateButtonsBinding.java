/*
 * Declares the views and variables for a list row that holds a primary button and a status text.
 * Both views are final fields, while the row's update-buttons model and click handler are
 * protected fields for a subclass to bind. The two inflate overloads load
 * R.layout.list_row_update_buttons through ViewDataBinding.inflateInternal, and the shorter one
 * supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public abstract class AppUpdateButtonsBinding extends ViewDataBinding {

  public final MaterialButton primaryButton;

  public final AppCompatTextView statusText;

  protected AppListRowModel.AppUpdateButtons updateButtons;

  protected BaseRowAdapter.ViewClickHandler handler;

  /**
   * Stores the views that the subclass constructor has already found, and passes the local field
   * count on to ViewDataBinding unchanged.
   */
  protected AppUpdateButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.statusText = statusText;
  }

  public abstract void setHandler(BaseRowAdapter.ViewClickHandler handler);

  public static AppUpdateButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AppUpdateButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AppUpdateButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_update_buttons,
        root, attachToRoot, component);
  }
}
