/*
 * Declares the abstract data binding base for the program detail action row. It holds a primary
 * and a secondary button, the row's actions model and a click handler. The inflate methods build
 * the row from list_row_program_detail_action.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public abstract class ProgramActionsBinding extends ViewDataBinding {

  // variables
  protected AppListRowModel.ProgramDetailActions actions;
  protected BaseRowAdapter.ViewClickHandler clickHandler;
  // views
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;

  protected ProgramActionsBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton) {
    // localFieldCount tells the library how many observable fields this binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public static ProgramActionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProgramActionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and creates its binding. The cast relies on that layout
    // producing a subclass of this type.
    return (ProgramActionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_program_detail_action, root, attachToRoot, bindingComponent);
  }

  public abstract void setClickHandler(
      BaseRowAdapter.ViewClickHandler clickHandler);
}
