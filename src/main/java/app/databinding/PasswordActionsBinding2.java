/*
 * Shows two text views from an AppListRowModel.PasswordActions model, each filled from one of its
 * string getters. setActions stores the model and marks bit 0x1, and invalidateAll marks 0x2.
 * Whenever either bit is set, executeBindings, which takes the mask under a lock, rewrites both
 * texts. No click handling is wired here, and the divider is only mapped by id and passed to the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class PasswordActionsBinding2 extends PasswordActionsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The divider has an id but no binding expression, so it is found by id and placed at index 3.
    sViewsWithIds.put(R.id.divider, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public PasswordActionsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are used: the root layout at 0, the two text views at 1 and 2, and the divider at
    // 3, as the casts in the private constructor expect.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PasswordActionsBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (MaterialTextView) bindings[2]
      , (MaterialTextView) bindings[1]
      , (View) bindings[3]
      );
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full invalidation uses bit 0x2, distinct from the setter's 0x1, and both fall inside
        // executeBindings' 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 16 is the only variable this layout accepts; any other id returns false.
    if (16 == variableId) {
        setActions((AppListRowModel.PasswordActions) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  public void setActions(@Nullable AppListRowModel.PasswordActions Actions) {
    this.mActions = Actions;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppListRowModel.PasswordActions actions = mActions;
    String actionsThroughOTP = null;
    String actionsForgetPassword = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves both strings null, which clears the two texts.
        if (actions != null) {
            // read actions.ThroughOTP
            actionsThroughOTP = actions.getThroughOTP();
            // read actions.ForgetPassword
            actionsForgetPassword = actions.getForgetPassword();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Note the crossed names: ForgetPassword goes into title and ThroughOTP into subtitle.
        TextViewBindingAdapter.setText(this.title, actionsForgetPassword);
        TextViewBindingAdapter.setText(this.subtitle, actionsThroughOTP);
    }
  }
}
