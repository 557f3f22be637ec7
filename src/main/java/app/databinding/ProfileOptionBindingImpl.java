/*
 * Binds a profile option row: the option model drives a MaterialTextView's title and icons, and a
 * tap anywhere on the root layout is passed to a click handler together with the current option.
 * Setters mark bit 0 or 1 and request a rebind. invalidateAll marks bit 2, which is also inside
 * the 0x6 option mask, so the first pass attaches the listener and applies the option adapters
 * even for a null option. executeBindings takes and clears the flags under the lock.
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
import com.google.android.material.textview.MaterialTextView;

public class ProfileOptionBindingImpl extends ProfileOptionBinding implements app.generated.callback.ClickHandler.ClickCallback {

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

  // bit 0: clickHandler, bit 1: option, bit 2: initial binding
  private long mDirtyFlags = -1L;

  public ProfileOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ProfileOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.optionText.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Here the handler uses id 4, not 23 as in the button rows, and the option uses 16; a handler
    // of another type fails the cast.
    if (4 == variableId) {
      setClickHandler((BaseRowAdapter.ClickHandler) variable);
    }
    else if (16 == variableId) {
      setOption((AppListRowModel.ProfileOption) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(BaseRowAdapter.ClickHandler _clickHandler) {
    this.clickHandler = _clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged(4) uses the same id that setVariable maps to this setter.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public void setOption(AppListRowModel.ProfileOption _option) {
    this.profileOption = _option;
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
    AppListRowModel.ProfileOption option = this.profileOption;
    long optionDirtyFlags = dirtyFlags & 0x6L;

    if ((dirtyFlags & 0x4L) != 0) {
      // The listener goes on rootLayout, not on optionText, so the whole row is the touch target.
      this.rootLayout.setOnClickListener(clickListener);
    }
    if (optionDirtyFlags != 0) {
      // Both adapters receive the same option, possibly null, on each option change or full pass.
      BindingAdapters.bindProfileOptionTitle(this.optionText, option);
      BindingAdapters.bindProfileOptionIcons(this.optionText, option);
    }
  }
  // callback impls
  @Override
  public final void callbackOnClick(int sourceId , View callbackArg_0) {
    BaseRowAdapter.ClickHandler clickHandler = this.clickHandler;
    AppListRowModel.ProfileOption option = this.profileOption;
    if (clickHandler != null) {
      // Unlike the button rows, the handler gets only the option, not the clicked view; with no
      // handler the tap is ignored.
      clickHandler.dispatch(option);
    }
  }
}
