/*
 * Ties the alpha of the fragmentBottom container to a LiveData<Float> in ScreenViewModel.
 * setViewModel marks bit 0x2 and invalidateAll marks 0x4. When the LiveData emits, onFieldChange
 * routes local field 0 to onChangeViewModelAlpha, which marks bit 0x1. executeBindings then reads
 * the current value, applies it as the container's alpha, and re-registers the observer on each
 * pass so it follows whichever LiveData the current view model returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import screen.ScreenViewModel;

public class MessageFragmentBinding extends ContainerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mesage_view, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
  }

  private long mDirtyFlags = -1L;
  public MessageFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MessageFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for observing the alpha LiveData.
    super(bindingComponent, root, 1
      , (FragmentContainerView) bindings[2]
      , (FragmentContainerView) bindings[1]
      , (MessageView) bindings[3]
      , (ConstraintLayout) bindings[0]
      );
    this.fragmentBottom.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is separate from the setter and observer bits and marks a full rebind;
        // executeBindings' 0x7 mask still picks it up.
        mDirtyFlags = 4;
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
    if (20 == variableId) {
        setViewModel((ScreenViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ScreenViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is only ever registered with viewModel.getAlpha(), so this cast matches the
            // object that was observed.
            return onChangeViewModelAlpha((LiveData<Float>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAlpha(LiveData<Float> ViewModelAlpha, int fieldId) {
    // 0 stands for any property of the observed value
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that the change matters and a rebind should be
      // scheduled.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScreenViewModel viewModel = mViewModel;
    float viewModelAlphaGetValue = 0.0f;
    LiveData<Float> viewModelAlpha = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.alpha
            viewModelAlpha = viewModel.getAlpha();
        }
        // Registering null, when there is no view model or no LiveData, drops any earlier observer
        // on slot 0, so an old view model's alpha no longer triggers rebinds.
        updateLiveDataRegistration(0, viewModelAlpha);

        // read viewModel.alpha.getValue()
        viewModelAlphaGetValue = ViewDataBinding.safeUnbox(viewModelAlpha != null ? viewModelAlpha.getValue() : null);
    }
    // safeUnbox has turned a missing value into 0.0f, so with no view model or no emitted value
    // the container is fully transparent. For example, an emitted 0.5f gives half opacity.
    if ((dirtyFlags & 0x7L) != 0) {
        // View.setAlpha exists only from API level 11 onward, which is why this guard is here.
        if (getBuildSdkInt() >= 11) {
            this.fragmentBottom.setAlpha(viewModelAlphaGetValue);
        }
    }
  }
}
