/*
 * Binds the Dalmefen user card by mapping thirteen view slots, filling five texts from
 * DynamicTextProvider and driving the submit button from the view model's loading LiveData.
 * Setters and the LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views they cover: 0x1 marks
 * a loading change, 0x2 a new view model and 0x4 a full invalidation, which the constructor ends
 * with.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import app.image.DynamicTextProvider;
import androidx.appcompat.content.res.AppCompatResources;

import com.drariza.anten.R;
import com.drariza.anten.ui.programdetail.dalmefen.usercard.DalmefenUserCardViewModel;

/**
 * Binding for the Dalmefen user card: static titles plus a submit button whose background and
 * enabled state follow viewModel.loading.
 */
public class DalmefenUserCardBinding2 extends DalmefenUserCardBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Views found by resource ID fill slots 6 to 12 of the bindings array, and slots 0 to 5 hold the
   * views this binding writes to.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card_image, 6);
    sViewsWithIds.put(R.id.ticket_image, 7);
    sViewsWithIds.put(R.id.ticket_flipped_image, 8);
    sViewsWithIds.put(R.id.plus_minus_ticket_view, 9);
    sViewsWithIds.put(R.id.value_text, 10);
    sViewsWithIds.put(R.id.ticket_logo_image, 11);
    sViewsWithIds.put(R.id.plus_minus_view, 12);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DalmefenUserCardBinding2(DataBindingComponent bindingComponent, View root) {
    // The array size 13 is one past the highest slot index, 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the loading LiveData registered in executeBindings(); other ids are not observed.
        return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
    // Only a fieldId of 0 marks the binding dirty. Returning true asks the base class for a
    // rebind, and any other id leaves the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private DalmefenUserCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, which matches the single LiveData slot
    // registered in executeBindings.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.drariza.anten.widget.DalmefenPlusMinusView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (View) bindings[7]
        );
    // The written views have their tags reset to null once mapped, setRootTag attaches this
    // binding to the root, and invalidateAll schedules the first full bind.
    this.submitButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.fourthText.setTag(null);
    this.sixthText.setTag(null);
    this.secondText.setTag(null);
    this.firstText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (25 == variableId) {
      setViewModel((DalmefenUserCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(DalmefenUserCardViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 falls inside the 0x7 mask, so the next pass rereads loading from the new view
        // model and re-registers the observer. It leaves the 0x4-only titles alone.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing the flags inside the lock means any bits set during the bind are
        // kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String dalmefenMakingPlayingCardsTitleText = null;
    // viewModel.loading
    androidx.lifecycle.LiveData viewModelLoading = null;
    java.lang.String dalmefenRequestedGameCardTitleText = null;
    java.lang.String dalmefenYourScoreTitleText = null;
    java.lang.String dalmefenGetGameCardText = null;
    java.lang.String dalmefenDialogGetCardsButtonToString = null;
    DalmefenUserCardViewModel viewModel = this.viewModel;

    Drawable viewModelLoadingGetValueOne = null;
    boolean isViewModelLoadingGetValue = false;

    // The titles depend on no variable, so they are read only on a full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

        dalmefenDialogGetCardsButtonToString = DynamicTextProvider.dalmefenDialogGetCardsButton();
        dalmefenMakingPlayingCardsTitleText = DynamicTextProvider.dalmefenMakingPlayingCardsTitle();
        dalmefenRequestedGameCardTitleText = DynamicTextProvider.dalmefenRequestedGameCardTitle();
        dalmefenYourScoreTitleText = DynamicTextProvider.dalmefenYourScoreTitle();
        dalmefenGetGameCardText = DynamicTextProvider.dalmefenGetGameCardTitle();
    }
    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }

            // Slot 0 is re-registered on every pass, so switching view models moves the
            // observation to the new LiveData; null is passed when there is no view model.
            updateLiveDataRegistration(0, viewModelLoading);

            // safeUnbox turns a missing view model, a null LiveData or a null value into false,
            // which leaves the button disabled with the inactive drawable.
            isViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);

            if ((dirtyFlags & 0x7L) != 0) {
                if (isViewModelLoadingGetValue) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // active or inactive background, depending on the observed value
                viewModelLoadingGetValueOne = AppCompatResources.getDrawable(submitButton.getContext(), isViewModelLoadingGetValue ? R.drawable.dalmefen_button_send_your_score_bg : R.drawable.dalmefen_button_send_your_score_deactive_bg);
    }
    // For example, invalidateAll leaves 0x4, which passes both the 0x4 and 0x7 checks, so the
    // first pass sets the texts and the button. A later loading change leaves only 0x1, which
    // refreshes the background and enabled state but skips the texts.
    if ((dirtyFlags & 0x7L) != 0) {

        ViewBindingAdapter.setBackground(this.submitButton, viewModelLoadingGetValueOne);
        this.submitButton.setEnabled(isViewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, dalmefenDialogGetCardsButtonToString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, dalmefenGetGameCardText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, dalmefenRequestedGameCardTitleText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, dalmefenMakingPlayingCardsTitleText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, dalmefenYourScoreTitleText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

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
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 instead of OR-ing it drops the other bits, and that is enough because 0x4
        // alone passes every mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
