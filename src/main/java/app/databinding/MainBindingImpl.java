package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import screen.ScreenViewModel;

import app.animation.BindingAdapters;
import app.animation.SubscriptionTextBinder;

import com.drariza.anten.data.response.Response;
import com.drariza.anten.viewmodel.BaseMainViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import callback.ClickHandler;

/**
 * Concrete main-screen binding that tracks what changed in a bit mask and applies it in
 * executeBindings. Bits: 0x1 user info LiveData changed, 0x2 content alpha LiveData changed, 0x4
 * content state set, 0x8 title set, 0x20 view model set, 0x40 full refresh. Setters and LiveData
 * observers only set bits and request a rebind; executeBindings takes and clears the mask under
 * the lock, then refreshes only the views whose mask bits are present. It also acts as the click
 * callback for the login button, forwarding taps to the view model.
 */
public class MainBindingImpl extends MainBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no binding expression are found by id through this table; the views with
   * expressions are found by their layout tags and fill slots 0 to 3.
   */
  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their binding indexes
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362326, 4);
    sViewsWithIds.put(2131362371, 5);
    sViewsWithIds.put(2131362370, 6);
    sViewsWithIds.put(2131363118, 7);
    sViewsWithIds.put(2131363117, 8);
    sViewsWithIds.put(2131362150, 9);
    sViewsWithIds.put(2131362082, 10);
    sViewsWithIds.put(2131363294, 11);
  }

  /**
   * Root CoordinatorLayout, kept only so its binding tag can be cleared.
   */
  private final CoordinatorLayout mboundView0;

  /**
   * Built once in the constructor and attached to the login button on a full refresh.
   */
  private final View.OnClickListener mCallback3;

  // System's last value for all dirty flags
  private long mDirtyFlags = -1L;

  /**
   * Resolves all 12 view slots from the inflated root before the private constructor casts each
   * one into place.
   */
  public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private MainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed LiveData slots: 0 for user info and 1 for content alpha,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (BottomNavigationView) bindings[3]
        , (AppCompatImageView) bindings[10]
        , (RelativeLayout) bindings[9]
        , (LinearLayoutCompat) bindings[4]
        , (AppCompatImageView) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (AppCompatButton) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (MaterialToolbar) bindings[8]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[11]
        );
    // Clearing the tags that mapBindings used to find these views stops them being treated as
    // binding tags later.
    this.bottomNavigation.setTag(null);
    this.loginButton.setTag(null);
    this.menuIcon.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Created with source id 1; onClick below does not look at the id.
    mCallback3 = new ClickHandler(this, 1);
    // invalidate all to execute lazy bindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the all-ones starting value, means a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Field id 0 is the change notice for the LiveData value itself; any other id is reported as not
   * handled.
   */
  private boolean onUserInfoChanged(LiveData<Response.UserInfoModel> userInfo,
      int fieldId) {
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

  private boolean onAlphaChanged(LiveData<Float> alpha,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings: 0 is
   * user info and 1 is content alpha.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onUserInfoChanged((LiveData<Response.UserInfoModel>) observable, fieldId);
      case 1 :
        return onAlphaChanged((LiveData<Float>) observable, fieldId);
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the mask instead of OR-ing, since 0x40 alone matches every test in
      // executeBindings.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids not listed here return false so the caller knows this binding has no such variable.
    if (20 == variableId) {
      setContentState((ScreenViewModel) variable);
    }
    else if (2 == variableId) {
      setTitle((String) variable);
    }
    else if (23 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (13 == variableId) {
      setViewModel((BaseMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(String Title) {
    this.titleText = Title;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    // The title only feeds the menu icon, which executeBindings refreshes under mask 0x48.
    super.requestRebind();
  }
  @Override
  public void setViewModel(BaseMainViewModel ViewModel) {
    // A new view model sets 0x20, which makes executeBindings re-read and re-register its user
    // info LiveData.
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setContentState(ScreenViewModel ContentState) {
    // A new content state sets 0x4, which makes executeBindings re-register its alpha LiveData and
    // recompute the navigation alpha.
    this.contentState = ContentState;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg) {
    // Read into a local once so a view model that is set after this point is not seen mid-call;
    // with no view model the tap does nothing.
    BaseMainViewModel viewModelValue = viewModel;
    if (viewModelValue != null) {
      viewModelValue.onSubscribeClicked();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under the lock means changes made while this runs set fresh
    // bits and cause another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScreenViewModel contentStateValue = contentState;
    String titleTextValue = titleText;
    BaseMainViewModel viewModelValue = viewModel;
    float bottomNavigationAlpha;
    LiveData<Response.UserInfoModel> viewModelUserInfo = null;
    LiveData<Float> contentStateValueAlpha = null;
    Response.UserInfoModel viewModelUserInfoGetValue = null;

    // Mask 0x46 covers alpha change, new content state, or full refresh.
    if ((dirtyFlags & 0x46L) != 0) {
      if (contentStateValue != null) {
        contentStateValueAlpha = contentStateValue.getAlpha();
      }
      // Registering null drops any observer on the previous content state's alpha, so an old
      // screen can no longer trigger rebinds.
      updateLiveDataRegistration(1, contentStateValueAlpha);
      // the bottom navigation takes the inverse of the content alpha
      bottomNavigationAlpha = 1.0F - ViewDataBinding.safeUnbox(contentStateValueAlpha != null ? contentStateValueAlpha.getValue() : null);
    } else {
      // This value is never applied, because the setAlpha step below runs only under the same 0x46
      // mask.
      bottomNavigationAlpha = 0.0F;
    }
    // Mask 0x61 covers user info change, new view model, or full refresh.
    if ((dirtyFlags & 0x61L) != 0) {
      if (viewModelValue != null) {
        viewModelUserInfo = viewModelValue.getUserInfo();
      }
      updateLiveDataRegistration(0, viewModelUserInfo);
      if (viewModelUserInfo != null) {
        viewModelUserInfoGetValue = viewModelUserInfo.getValue();
      }
    }
    // setAlpha exists only from API level 11, so older builds skip it.
    if ((dirtyFlags & 0x46L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
      this.bottomNavigation.setAlpha(bottomNavigationAlpha);
    }
    // The click listener never changes, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x40L) != 0) {
      this.loginButton.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // A null user info value is passed through as is when there is no view model or no value
      // yet.
      SubscriptionTextBinder.bindSubscriptionText(this.loginButton, viewModelUserInfoGetValue);
    }
    // Mask 0x48 covers a new title or a full refresh.
    if ((dirtyFlags & 0x48L) != 0) {
      BindingAdapters.bindTitle(this.menuIcon, titleTextValue);
    }
  }
}
