/*
 * Binds the TV activation screen: three static message texts and a submit button whose background
 * and enabled state follow the view model's success LiveData. setViewModel marks bit 1, a change
 * in the observed LiveData arrives through onFieldChange and marks bit 0, and invalidateAll marks
 * bit 2. executeBindings re-registers the LiveData on each model-related pass, so the observer
 * follows whichever LiveData the current model returns. It then updates the button and, on a full
 * pass only, the texts.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.image.DynamicTextProvider;
import com.chaos.view.PinView;
import com.drariza.anten.R;
import com.drariza.anten.ui.tvactivation.TvActivationViewModel;
import com.google.android.material.button.MaterialButton;

public class TvActivationFragmentBindingImpl extends TvActivationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 5);
    sViewsWithIds.put(R.id.pinView, 6);
    sViewsWithIds.put(R.id.toolbar_layout, 7);
  }

  // views
  private final ScrollView rootScroll;

  // bit 0: viewModel.success, bit 1: viewModel, bit 2: static texts
  private long mDirtyFlags = -1L;

  public TvActivationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TvActivationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed here reserves one observed local field, index 0, used for the success LiveData.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (PinView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        );
    this.submitButton.setTag(null);
    this.rootScroll = (ScrollView) bindings[0];
    // The root keeps a layout tag string instead of having its tag cleared like the other views.
    this.rootScroll.setTag("layout/fragment_tv_activation_0");
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    setRootTag(root);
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
    if (25 == variableId) {
      setViewModel((TvActivationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(TvActivationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSuccess((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSuccess(LiveData viewModelSuccess, int fieldId) {
    // A LiveData change is reported with fieldId 0; returning true marks the binding dirty with
    // bit 0 so a rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TvActivationViewModel viewModel = this.viewModel;
    String insetCodeMessage;
    String guidelineMessage;
    String connectionMessage;
    if ((dirtyFlags & 0x4L) != 0) {
      insetCodeMessage = DynamicTextProvider.tvActivationInsetCodeMessage();
      guidelineMessage = DynamicTextProvider.tvActivationGuidelineMessage();
      connectionMessage = DynamicTextProvider.tvActivationConnectionToInternetMessage();
    } else {
      insetCodeMessage = null;
      guidelineMessage = null;
      connectionMessage = null;
    }
    // Mask 0x7 covers a success change, a new view model and a full pass, since any of them can
    // change the button.
    long successDirtyFlags = dirtyFlags & 0x7L;
    Drawable buttonBackground;
    boolean success;
    if (successDirtyFlags != 0) {
      LiveData viewModelSuccess;
      if (viewModel != null) {
        viewModelSuccess = viewModel.getSuccess();
      } else {
        viewModelSuccess = null;
      }
      // updateLiveDataRegistration moves the observer from the previous LiveData to this one, or
      // drops it when the model or its LiveData is null.
      updateLiveDataRegistration(0, viewModelSuccess);
      // Example: a null model, a null LiveData or a null value all unbox to false, so the button
      // is disabled and gets the second drawable id; a true value enables it with the first.
      success = ViewDataBinding.safeUnbox(viewModelSuccess != null ? (Boolean) viewModelSuccess.getValue() : null);
      if (successDirtyFlags != 0) {
        if (success) {
          dirtyFlags |= 0x50L;
        }
        else {
          dirtyFlags |= 0x28L;
        }
      }
      buttonBackground = AppCompatResources.getDrawable(this.submitButton.getContext(),
          success ? 2131230856 : 2131230865);
    } else {
      success = false;
      buttonBackground = null;
    }
    // Background and enabled state are written together under the same mask, so they cannot
    // disagree after a pass.
    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingAdapter.setBackground(this.submitButton, buttonBackground);
      this.submitButton.setEnabled(success);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The three messages come from DynamicTextProvider and are written only on a full pass;
      // firstText gets the connection message and thirdText the inset-code message.
      TextViewBindingAdapter.setText(this.firstText, connectionMessage);
      TextViewBindingAdapter.setText(this.secondText, guidelineMessage);
      TextViewBindingAdapter.setText(this.thirdText, insetCodeMessage);
    }
  }
}
