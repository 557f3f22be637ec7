/*
 * Concrete movie-list binding that feeds a MessageView from the view model's message LiveData and
 * callbacks. Bits in the dirty mask: 0x1 the message LiveData changed, 0x2 a new view model was
 * set, 0x4 full refresh. setViewModel and the LiveData observer only set bits and request a
 * rebind; executeBindings takes and clears the mask under the lock and then re-reads the message
 * and, when the view model changed, the callbacks. Included image and episode header layouts are
 * bound once in the constructor and not updated afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.drariza.anten.ui.film.MovieViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import viewmodel.BaseViewModel2;

import app.messageview.MessageViewBindingAdapter;

public class MovieListBindingImpl extends MovieListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without binding expressions are found by id into slots 9 to 12; the others come from
   * layout tags.
   */
  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their binding indexes
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362788, 9);
    sViewsWithIds.put(2131362870, 10);
    sViewsWithIds.put(2131363039, 11);
    sViewsWithIds.put(2131362288, 12);
  }

  private final LinearLayout mboundView1;

  /**
   * Each included layout binding is null when its view is missing from the inflated layout.
   */
  private final ImageLayoutBinding mboundView4;

  private final LinearLayout mboundView2;

  private final EpisodeHeaderBinding mboundView5;

  private final EpisodeHeaderBinding mboundView6;

  private final EpisodeHeaderBinding mboundView7;

  private final EpisodeHeaderBinding mboundView8;

  /**
   * The only view this binding updates after construction.
   */
  private final MessageView mboundView3;

  // System's last value for all dirty flags
  private long mDirtyFlags = -1L;

  public MovieListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Resolves 13 slots from the inflated root; the private constructor then casts each to its
    // view or included binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private MovieListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed LiveData slot, slot 0, for the message; the swipe refresh layout in slot 0 is
    // the root.
    super(bindingComponent, root, 1
        , (FloatingActionButton) bindings[12]
        , (RecyclerView) bindings[9]
        , (ShimmerFrameLayout) bindings[10]
        , (SwipeRefreshLayout) bindings[0]
        , (AppCompatTextView) bindings[11]
        );
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Included layouts are wrapped with their own bind methods so their views are reachable
    // through these fields.
    Object imageLayoutView = bindings[4];
    this.mboundView4 = imageLayoutView != null ? ImageLayoutBinding.bind((View) imageLayoutView) : null;
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    Object episodeHeaderView5 = bindings[5];
    this.mboundView5 = episodeHeaderView5 != null ? EpisodeHeaderBinding.bind((View) episodeHeaderView5) : null;
    Object episodeHeaderView6 = bindings[6];
    this.mboundView6 = episodeHeaderView6 != null ? EpisodeHeaderBinding.bind((View) episodeHeaderView6) : null;
    Object episodeHeaderView7 = bindings[7];
    this.mboundView7 = episodeHeaderView7 != null ? EpisodeHeaderBinding.bind((View) episodeHeaderView7) : null;
    Object episodeHeaderView8 = bindings[8];
    this.mboundView8 = episodeHeaderView8 != null ? EpisodeHeaderBinding.bind((View) episodeHeaderView8) : null;
    this.mboundView3 = (MessageView) bindings[3];
    this.mboundView3.setTag(null);
    this.swipeRefresh.setTag(null);
    // Stores this binding on the root so it can be found again from the view.
    setRootTag(root);
    // invalidate all to execute lazy bindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until the first executeBindings, since the mask starts as all ones and is then set to
      // 0x4.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private boolean onMessageChanged(LiveData<MessageModel> message,
      int fieldId) {
    // Only field id 0, the LiveData value change, marks the message as stale.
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
   * Slot 0 is the message LiveData registered in executeBindings; other slots are not used.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onMessageChanged((LiveData<MessageModel>) observable, fieldId);
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone matches both the 0x6 and 0x7 tests, so everything is reapplied.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 25 is the only one this binding accepts; others return false.
    if (25 == variableId) {
      setViewModel((MovieViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(MovieViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies anything observing this binding's viewModel property before the rebind is
    // scheduled.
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
    // Read as the BaseViewModel2 type, which supplies the message LiveData and callbacks this
    // binding uses.
    BaseViewModel2 viewModelValue = this.viewModel;
    MessageView.MessageViewCallbacks viewModelCallbacks = null;
    MessageModel viewModelMessageGetValue;

    // Mask 0x7 covers a message change, a new view model, or a full refresh.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<MessageModel> viewModelMessage;
      if (viewModelValue != null) {
        viewModelMessage = viewModelValue.getMessageLiveData();
      } else {
        viewModelMessage = null;
      }
      // Registering null when there is no view model removes the observer left on an earlier view
      // model's message.
      updateLiveDataRegistration(0, viewModelMessage);
      viewModelMessageGetValue = viewModelMessage != null ? viewModelMessage.getValue() : null;
      // Callbacks are re-read only when the view model changed or on a full refresh; a message
      // change alone leaves them as they were.
      if ((dirtyFlags & 0x6L) != 0 && viewModelValue != null) {
        viewModelCallbacks = viewModelValue.getMessageViewCallbacks();
      }
    } else {
      // Not used when no bits are set, because the bind step below checks the same mask.
      viewModelMessageGetValue = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null view model passes null callbacks to the adapter.
      MessageViewBindingAdapter.setCallbacks(this.mboundView3, viewModelCallbacks);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Called with null when there is no view model or the LiveData holds no value yet.
      this.mboundView3.bind(viewModelMessageGetValue);
    }
  }
}
