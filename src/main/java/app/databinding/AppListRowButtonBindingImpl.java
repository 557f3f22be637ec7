/*
 * Binds a single MaterialButton row inside a ConstraintLayout to a button-confirm model and a row
 * click handler. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under the object lock and updates only the
 * views those bits reach. The click listener is attached on the full-invalidation pass, and clicks
 * go through callbackOnClick, which reads the handler and model as they are at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.ButtonBindingAdapter;
import app.animation.BindingAdapters;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public class AppListRowButtonBindingImpl extends ButtonConfirmBinding5
    implements app.generated.callback.ClickHandler.ClickCallback {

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

  public AppListRowButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a two-slot array from the root: slot 0 is the root ConstraintLayout and
    // slot 1 is the button handed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AppListRowButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        );
    this.confirmButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new app.generated.callback.ClickHandler(this, 1);
    // The listener is created before invalidateAll, so the first executeBindings pass has one to
    // attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 2 is set, but it also falls inside the 0x6 model mask in executeBindings. One
      // full pass therefore refreshes both the listener and every model-driven property, even if
      // no model was ever set.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // An unknown id leaves variableSet false, so the caller learns this layout has no such
    // variable; ids 23 and 16 select the handler and the model.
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

  /**
   * Setting the model also marks it for the click path: a click reads this.buttonConfirm at that time, not
   * at bind time.
   */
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppListRowModel.ButtonConfirmModel model = this.buttonConfirm;
    int modelVisibility = 0;
    // Bit 1 (model) or bit 2 (full pass) makes the model-driven views stale. Example: a null model
    // gives modelVisible false, so the button is set to GONE and the three adapters receive null.
    long modelDirtyFlags = dirtyFlags & 0x6L;
    if (modelDirtyFlags != 0) {
      boolean modelVisible;
      if (model != null) {
        modelVisible = model.isVisible();
      } else {
        modelVisible = false;
      }
      if (modelDirtyFlags != 0) {
        if (modelVisible) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      if (!modelVisible) {
        modelVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.confirmButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.confirmButton.setVisibility(modelVisibility);
      BindingAdapters.bindConfirmBackground(this.confirmButton, model);
      ButtonBindingAdapter.bindButtonText(this.confirmButton, model);
      ButtonBindingAdapter.bindButtonTextColor(this.confirmButton, model);
    }
  }
  // callback impls
  @Override
  public final void callbackOnClick(int sourceId , View callbackArg_0) {
    BaseRowAdapter.ViewClickHandler clickHandler = this.clickHandler;
    AppListRowModel.ButtonConfirmModel model = this.buttonConfirm;
    // A click before any handler is set is dropped; the model passed along may be null.
    if (clickHandler != null) {
      clickHandler.dispatch(callbackArg_0, model);
    }
  }
}
