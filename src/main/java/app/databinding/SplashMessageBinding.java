/*
 * Binds the splash screen: an image view loaded from the title string, and a MessageView driven by
 * the view model's message LiveData and listener. Each setter and the LiveData observer set one
 * bit in mDirtyFlags: 0x1 for a changed message, 0x2 for a new view model, 0x4 for a new title and
 * 0x8 for a full invalidate. executeBindings refreshes only the views whose bits are set. The
 * LiveData is observed through local field slot 0, which is registered again on each pass that
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.messageview.MessageViewBindingAdapter;
import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.drariza.anten.ui.splash.SplashViewModel;

public class SplashMessageBinding extends SplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only textView has an ID entry; the root, image view and MessageView are found by tag.
    sViewsWithIds.put(R.id.textView, 3);
  }

  private final ConstraintLayout mboundView0;
  private final MessageView mboundView2;
  private long mDirtyFlags = -1L;

  public SplashMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SplashMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observed message LiveData.
    super(bindingComponent, root, 1, (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[3]);
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (MessageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; a change reported for any other slot is ignored.
    if (localFieldId != 0) {
      return false;
    }
    return onLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 25 sets the view model and id 12 sets the title; other ids return false.
    if (25 == variableId) {
      setViewModel((SplashViewModel) variable);
    } else if (12 == variableId) {
      setTitle((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized (this) {
      // Bit 0x4 makes the next pass reload the image from the title.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SplashViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 0x2 makes the next pass read the listener and the message LiveData again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SplashViewModel viewModel = this.viewModel;
    MessageView.MessageViewCallbacks mbindingArmouryMessageviewBindingMessageViewCallbacksAdapterCallbacksAndroi = null;
    String title = this.title;
    MessageModel viewModelMessageLiveDataGetValue = null;
    androidx.lifecycle.LiveData viewModelMessageLiveData = null;

    // 0xb is 0x1 | 0x2 | 0x8, so a message change, a new view model or a full invalidate each make
    // this pass read the LiveData again.
    if ((dirtyFlags & 0xbL) != 0) {


      // 0xa is 0x2 | 0x8, so a message change alone does not fetch the listener again.
      if (((dirtyFlags & 0xaL) != 0)) {
        if (viewModel != null) {
          // read viewModel.messageViewListener
          mbindingArmouryMessageviewBindingMessageViewCallbacksAdapterCallbacksAndroi = viewModel.getMessageViewListener();
        }
      }
      if (viewModel != null) {
        // read viewModel.messageLiveData
        viewModelMessageLiveData = viewModel.getMessageLiveData();
      }
      // Ties slot 0 to the current LiveData, so its later changes reach onFieldChange with
      // localFieldId 0.
      updateLiveDataRegistration(0, viewModelMessageLiveData);

      if (viewModelMessageLiveData != null) {
        // read the current value of viewModel.messageLiveData
        viewModelMessageLiveDataGetValue = (MessageModel) viewModelMessageLiveData.getValue();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // 0xc is 0x4 | 0x8; the title string is used as the image source.
      BindingAdapters.bindImageFromUrl(this.imageView, title);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // setViewModel sets 0x2, which matches 0xa here and 0xb below, so both the callbacks and the
      // message are refreshed; a LiveData update sets only 0x1 and refreshes just the message.
      MessageViewBindingAdapter.setCallbacks(this.mboundView2, mbindingArmouryMessageviewBindingMessageViewCallbacksAdapterCallbacksAndroi);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Passes the current message, which is null when there is no view model or no LiveData.
      this.mboundView2.bind(viewModelMessageLiveDataGetValue);
    }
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-refresh bit, and every mask in executeBindings includes it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  private boolean onLiveDataChanged(androidx.lifecycle.LiveData LiveData, int fieldId) {
    switch (fieldId) {
      // fieldId 0 sets bit 0x1 and returns true, telling the base class the change needs a rebind.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
