/*
 * A binding with a viewModel variable and no bound views. Setting the variable marks a dirty bit
 * and asks for a rebind, and executeBindings only clears the flags. The synchronized blocks guard
 * the flags shared between the setters and the rebind pass.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.BR;
import com.drariza.anten.ui.programdetail.tabs.info.ProgramInfoViewModel;

/** Generated-style binding of fragment_program_info; no view reads the view model yet. */
public class FragmentProgramInfoBindingImpl extends FragmentProgramInfoBinding {
  /**
   * Bit 1 means the view model changed and bit 2 means a full invalidation. The start value of -1
   * marks every bit as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public FragmentProgramInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Maps a single binding slot, the root view, from the given view.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
  }

  private FragmentProgramInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ProgramInfoViewModel) variable);
      return true;
    }
    // Unknown variable ids are ignored and reported with false.
    return false;
  }

  @Override
  public void setViewModel(@Nullable ProgramInfoViewModel viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (there are zero local fields), so no field change triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
