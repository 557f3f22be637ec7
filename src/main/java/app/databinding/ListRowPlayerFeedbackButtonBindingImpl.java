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

/**
 * Binds the confirm button of the player feedback list: the model sets the button's text, state and look, and a
 * click hands the button and the model to the click listener.
 */
public class ListRowPlayerFeedbackButtonBindingImpl extends ButtonConfirmTextBinding
    implements app.generated.callback.ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final ConstraintLayout rootLayout;
  // variables
  private final View.OnClickListener clickListener;

  // bit 0: clickListener, bit 1: model, bit 2: initial binding
  private long mDirtyFlags = -1L;

  public ListRowPlayerFeedbackButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListRowPlayerFeedbackButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[1]);
    this.tvSendInfo.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new app.generated.callback.ClickHandler(this, 1);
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
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (23 == variableId) {
      setClickListener((BaseRowAdapter.ViewClickHandler) variable);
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
  public void setClickListener(BaseRowAdapter.ViewClickHandler _clickListener) {
    this.mClickListener = _clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setModel(AppListRowModel.ButtonConfirmModel _model) {
    this.mModel = _model;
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
    AppListRowModel.ButtonConfirmModel model = this.mModel;
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.setButtonModel(this.tvSendInfo, model);
      BindingAdapters.setButtonAppearance(this.tvSendInfo, model);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.tvSendInfo.setOnClickListener(clickListener);
    }
  }

  // callback impls
  @Override
  public final void callbackOnClick(int sourceId , View callbackArg_0) {
    BaseRowAdapter.ViewClickHandler clickListener = this.mClickListener;
    AppListRowModel.ButtonConfirmModel model = this.mModel;
    if (clickListener != null) {
      clickListener.dispatch(callbackArg_0, model);
    }
  }
}
