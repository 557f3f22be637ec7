/*
 * Binds one checkbox row in a dialog: a DialogCheckbox model supplies the title text and checked
 * state, and toggling the box reports back through a ViewClickHandler. Changes are tracked in a
 * long bit mask. setListener sets bit 0x1, setDialogCheckbox sets 0x2 and invalidateAll sets 0x4,
 * and each then calls requestRebind. executeBindings takes and clears the mask under the same lock
 * and updates only the views whose bits are set. The checked-change wrapper is built once in the
 * constructor and attached to the checkbox only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public class DialogCheckboxBinding2 extends DialogCheckboxBinding implements com.drariza.anten.generated.callback.OnCheckedChangeListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final CompoundButton.OnCheckedChangeListener checkedListener;

  /**
   * Starts with all bits set, but the constructor's call to invalidateAll overwrites it with 0x4
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;
  public DialogCheckboxBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 3 slots: index 0 is the root layout, 1 the checkbox and 2 the title,
    // matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogCheckboxBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (MaterialCheckBox) bindings[1]
      , (AppCompatTextView) bindings[2]
      );
    // The views' tags are cleared once they are mapped, so no layout tag stays on them.
    this.checkBox.setTag(null);
    this.title.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source id 1 is what onCheckedChanged receives as sourceId; with only one callback it goes
    // unused.
    this.checkedListener = new com.drariza.anten.generated.callback.OnCheckedChangeListener(this, 1);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller that the variable does not belong to this
    // layout.
    if (23 == variableId) {
        setListener((BaseRowAdapter.ViewClickHandler) variable);
    }
    else if (16 == variableId) {
        setDialogCheckbox((AppListRowModel.DialogCheckbox) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setListener(@Nullable BaseRowAdapter.ViewClickHandler Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x1 is part of no mask in executeBindings, so a new listener changes nothing on
      // screen; onCheckedChanged reads mListener when the event fires.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  public void setDialogCheckbox(@Nullable AppListRowModel.DialogCheckbox DialogCheckbox) {
    this.mDialogCheckbox = DialogCheckbox;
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
  public final void onCheckedChanged(int sourceId, CompoundButton callbackArg_0,
      boolean callbackArg_1) {
    // localize variables for thread safety
    BaseRowAdapter.ViewClickHandler listener = mListener;
    AppListRowModel.DialogCheckbox dialogCheckbox = mDialogCheckbox;

    if (listener != null) {
      // The handler receives the toggled button and the model as it stands at event time, which
      // may be null.
      listener.dispatch(callbackArg_0, dialogCheckbox);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppListRowModel.DialogCheckbox dialogCheckbox = mDialogCheckbox;
    String dialogCheckboxTitle = null;
    boolean dialogCheckboxChecked = false;

    // Mask 0x6 matches a new model (0x2) or a full invalidation (0x4). For example, after only
    // setDialogCheckbox the mask is 0x2, so the title and checked state are rebound but the
    // listener is not reattached. A null model gives a null title and an unchecked box.
    if ((dirtyFlags & 0x6L) != 0) {
        if (dialogCheckbox != null) {
            // read dialogCheckbox.title
            dialogCheckboxTitle = dialogCheckbox.getTitle();
            // read dialogCheckbox.checked
            dialogCheckboxChecked = dialogCheckbox.getChecked();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.checkBox, dialogCheckboxChecked);
        TextViewBindingAdapter.setText(this.title, dialogCheckboxTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The inverse binding listener is null, so the binding never writes the checked value back
        // into the model; only the callback to the handler reports the change.
        CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedListener, (androidx.databinding.InverseBindingListener)null);
    }
  }
}
