/*
 * Abstract binding for a program section header row, holding only a section header model for a
 * concrete subclass to apply. Instances come from inflate, which inflates the fixed layout through
 * the data binding runtime and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class ProgramSectionHeaderBinding extends ViewDataBinding {
  /**
   * No setter is declared here, so only a subclass can assign it.
   */
  protected AppListRowModel.ProgramSectionHeader sectionHeader;

  protected ProgramSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with the default binding component.
   */
  public static ProgramSectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime building a subclass of this type for the given layout id.
   */
  public static ProgramSectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    return (ProgramSectionHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131558668, parent, attachToParent, component);
  }
}
