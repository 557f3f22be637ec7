/*
 * Concrete binding for the toggle layout that copies the item model's title onto the toggle
 * button's text. setItem and invalidateAll each raise a bit in dirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes the view only
 * when a relevant bit is set. Nothing is observed, so a title that changes inside a model already
 * set shows only after setItem or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.widget.AnimatedToggleButton;
import dalmefen.card.DalmefenUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AnimatedToggleItemBinding extends AnimatedToggleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the starting value of -1 is
   * overwritten by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1L;

  public AnimatedToggleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

    // mapBindings collects the layout's bound views into a one-slot array; slot 0 is the toggle
    // button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }

  private AnimatedToggleItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {

    // Local field count 0: this binding registers nothing for observation.
    super(bindingComponent, root, 0, (AnimatedToggleButton) bindings[0]);

    // Clears the tag that mapBindings used to find this view.
    this.toggleButton.setTag(null);

    setRootTag(root);

    // Makes the first bind pass set the title even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
      // Plain assignment rather than OR, so a pending item bit is replaced by the invalidation
      // bit; the 0x3 mask in executeBindings covers both.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {

    boolean variableSet = true;

    // Id 11 is the id setItem announces through notifyPropertyChanged; any other id returns false,
    // telling the caller the variable does not belong to this layout.
    if (11 == variableId) {
      setItem((DalmefenUiModel) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setItem(@Nullable DalmefenUiModel Item) {

    this.viewModel = Item;

    synchronized (this) {
      // Set under the same lock that executeBindings uses to read and reset the flags, so a change
      // made during a bind pass is kept for the next one.
      dirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(11);

    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // No observable fields are registered, so outside change notifications never mark this binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {

    long previousDirtyFlags;

    synchronized (this) {
      previousDirtyFlags = this.dirtyFlags;
      // Flags are reset before any view is touched; a setter that runs meanwhile raises a fresh
      // bit, and the rebind it requests picks that bit up.
      this.dirtyFlags = 0L;
    }

    String viewModelTitle = null;

    DalmefenUiModel viewModel = this.viewModel;

    // Mask 0x3 covers both the item bit and the invalidation bit. Example: right after
    // construction the flags are 0x2, so the title is read; with a null item it stays null and the
    // button's text is set to null.
    if ((0x3L & previousDirtyFlags) != 0) {

      if (viewModel != null) {
        viewModelTitle = viewModel.getTitle();
      }
    }

    if ((0x3L & previousDirtyFlags) != 0) {

      TextViewBindingAdapter.setText(this.toggleButton,
          viewModelTitle);
    }
  }
}
