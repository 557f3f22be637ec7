/*
 * Concrete verification-screen binding that drives a countdown from the shared password view model
 * and a resend button from the verification view model. Dirty bits: 0x1 countdown LiveData
 * changed, 0x2 shared password view model set, 0x4 verification view model set, 0x8 full refresh.
 * Setters and the countdown observer only set bits and request a rebind; executeBindings takes and
 * clears the mask under the lock and refreshes only the views each bit feeds. One click listener
 * object is kept and re-pointed at the current verification view model instead of being recreated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.BindingAdapters;

import app.image.DynamicTextProvider;

import com.drariza.anten.ui.login.SharedPasswordViewModel;
import com.drariza.anten.ui.login.verification.VerificationViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class VerificationBindingImpl extends VerificationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without binding expressions are found by id into slots 4 to 6; slots 0 to 3 come from
   * layout tags.
   */
  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their binding indexes
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362047, 4);
    sViewsWithIds.put(2131362788, 5);
    sViewsWithIds.put(2131363111, 6);
  }

  private final ConstraintLayout mboundView0;

  /**
   * The resend button: its visibility, text and click listener are all set in executeBindings.
   */
  private final MaterialButton mboundView3;

  // reused listener for the resend button
  private VerificationClickListener mResendClickListener;

  // System's last value for all dirty flags
  private long mDirtyFlags = -1L;

  public VerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Resolves 7 view slots from the inflated root before the private constructor casts them into
    // place.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VerificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed LiveData slot, slot 0, for the remaining-seconds countdown.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[4]
        , (RecyclerView) bindings[5]
        , (MaterialTextView) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (MaterialProgressBar) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing these tags after mapBindings stops them being read as binding tags again.
    this.mboundView0.setTag(null);
    this.mboundView3 = (MaterialButton) bindings[3];
    this.mboundView3.setTag(null);
    this.titleText.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // invalidate all to execute lazy bindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private boolean onCountdownChanged(LiveData<Long> countdown,
      int fieldId) {
    // Only field id 0, the LiveData value change, marks the countdown as stale.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 0 is the countdown LiveData registered in executeBindings.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCountdownChanged((LiveData<Long>) observable, fieldId);
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone matches every mask test below, so all views are refreshed.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 25 selects the verification view model and 19 the shared password view model; any other
    // id returns false.
    if (25 == variableId) {
      setVerificationViewModel((VerificationViewModel) variable);
    }
    else if (19 == variableId) {
      setSharedPasswordViewModel((SharedPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVerificationViewModel(VerificationViewModel VerificationViewModel) {
    this.verificationViewModel = VerificationViewModel;
    synchronized (this) {
      // Bit 0x4 makes executeBindings re-point the resend listener and reformat the title.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setSharedPasswordViewModel(SharedPasswordViewModel SharedPasswordViewModel) {
    this.sharedPasswordViewModel = SharedPasswordViewModel;
    synchronized (this) {
      // Bit 0x2 makes executeBindings re-register the countdown LiveData of the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both view models are read into locals once, so every step of this pass uses the same pair.
    SharedPasswordViewModel sharedPasswordViewModel = this.sharedPasswordViewModel;
    VerificationViewModel verificationViewModel = this.verificationViewModel;
    String resendCodeButtonText = null;
    Long countdownValue;
    String countdownText;
    VerificationClickListener resendClickListener;

    // Mask 0xf: any change at all recomputes the countdown and title text.
    if ((dirtyFlags & 0xfL) != 0) {
      LiveData<Long> countdown;
      if (sharedPasswordViewModel != null) {
        countdown = sharedPasswordViewModel.getRemainingSeconds();
      } else {
        countdown = null;
      }
      // Registering null when there is no shared view model drops the observer left on an earlier
      // one.
      updateLiveDataRegistration(0, countdown);
      if (countdown != null) {
        countdownValue = countdown.getValue();
      } else {
        countdownValue = null;
      }
      // safeUnbox turns a missing value into 0, so the title is then formatted from zero seconds.
      long countdownUnboxed = ViewDataBinding.safeUnbox(countdownValue);
      countdownText = verificationViewModel != null ? verificationViewModel.formatElapsed(countdownUnboxed) : null;
      // Mask 0xc: the listener is refreshed only for a new verification view model or a full
      // refresh; a countdown tick leaves it untouched.
      if ((dirtyFlags & 0xcL) != 0 && verificationViewModel != null) {
        VerificationClickListener listener = mResendClickListener;
        if (listener == null) {
          listener = new VerificationClickListener();
          mResendClickListener = listener;
        }
        // setValue returns null when the view model is null, which removes the button's click
        // listener below.
        resendClickListener = listener.setValue(verificationViewModel);
      } else {
        resendClickListener = null;
      }
    } else {
      // Not used when no bits are set, because each apply step checks a mask that includes a set
      // bit.
      countdownValue = null;
      resendClickListener = null;
      countdownText = null;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Fetched only on a full refresh, since the text does not depend on either view model.
      resendCodeButtonText = DynamicTextProvider.resendCodeButton();
    }
    // Mask 0xb covers a countdown change, a new shared view model, or a full refresh; a
    // verification view model change alone skips these views.
    if ((dirtyFlags & 0xbL) != 0) {
      BindingAdapters.bindLongVisibility(this.mboundView3, countdownValue);
      BindingAdapters.bindCountDownSeconds(this.progressBar, countdownValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The button text changes only on a full refresh.
      TextViewBindingAdapter.setText(this.mboundView3, resendCodeButtonText);
    }
    // For example, setVerificationViewModel alone sets 0x4: this step and the title run, but the
    // visibility and progress step does not.
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView3.setOnClickListener(resendClickListener);
    }
    // The title depends on both view models, so any bit reformats it.
    if ((dirtyFlags & 0xfL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, countdownText);
    }
  }

  /**
   * Holds the verification view model so one listener object can serve every rebind.
   */
  public static class VerificationClickListener implements View.OnClickListener {
    private VerificationViewModel value;
    public VerificationClickListener setValue(VerificationViewModel value) {
      this.value = value;
      // Returning null for a null view model lets the caller clear the button's listener rather
      // than attach one with nothing to call.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // The listener is only attached after setValue returned it for a non-null view model, and
      // the tapped view is passed on to resendOtp.
      this.value.resendOtp(arg0);
    }
  }
}
