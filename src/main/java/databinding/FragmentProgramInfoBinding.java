/*
 * Declares the bindable view model field and its getter. setViewModel is left to the concrete
 * binding, which also requests the rebind.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.ui.programdetail.tabs.info.ProgramInfoViewModel;

/**
 * Binding of fragment_program_info: the program info tab's root, with its view model as the only
 * variable.
 */
public abstract class FragmentProgramInfoBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected ProgramInfoViewModel mViewModel;

  protected FragmentProgramInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ProgramInfoViewModel viewModel);

  @Nullable
  public ProgramInfoViewModel getViewModel() {
    return mViewModel;
  }
}
