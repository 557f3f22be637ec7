/*
 * Binds a MaterialButton inside a ConstraintLayout to a button-confirm model and forwards its
 * clicks to a row click handler. Each setter stores its value, marks a bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock. It reapplies
 * the two button adapters when the model or a full pass is pending, and attaches the listener only
 * on a full pass. callbackOnClick reads the handler and model as they are when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public class ConfirmButtonBindingImpl2 extends ButtonConfirmAltBinding implements app.generated.callback.ClickHandler.ClickCallback  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  private final ConstraintLayout rootLayout;
  // variables
  private final View.OnClickListener clickListener;

  // bit 0: clickHandler, bit 1: model, bit 2: initial binding
  private long mDirtyFlags = -1L;

  public ConfirmButtonBindingImpl2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ConfirmButtonBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        );
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new app.generated.callback.ClickHandler(this, 1);
    // invalidateAll sets bit 2, which both the 0x6 adapter mask and the 0x4 listener test include,
    // so the first pass binds the button completely.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit reports pending work, including one raised while a previous pass was running.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (23 == variableId) {
      setClickHandler((BaseRowAdapter.ViewClickHandler) variable);
    }
    else if (16 == variableId) {
      setModel((AppListRowModel.ButtonConfirmModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(BaseRowAdapter.ViewClickHandler _clickHandler) {
    this.clickHandler = _clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  public void setModel(AppListRowModel.ButtonConfirmModel _model) {
    this.buttonConfirm = _model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    long dirtyFlags;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means a setter that runs during the view
      // updates below marks a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppListRowModel.ButtonConfirmModel model = this.buttonConfirm;

    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.bindConfirmButton(this.actionButton, model);
      BindingAdapters.bindConfirmBackground(this.actionButton, model);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.actionButton.setOnClickListener(clickListener);
    }
  }
  // callback impls
  @Override
  public final void callbackOnClick(int sourceId , View callbackArg_0) {
    BaseRowAdapter.ViewClickHandler clickHandler = this.clickHandler;
    AppListRowModel.ButtonConfirmModel model = this.buttonConfirm;
    // With no handler the click is ignored; otherwise the handler gets the clicked view and the
    // current model, which may be null.
    if (clickHandler != null) {
      clickHandler.dispatch(callbackArg_0, model);
    }
  }
}
