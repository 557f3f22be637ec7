/*
 * Binds the feed screen layout. The constructor maps the inflated view tree into a 23-slot array
 * and hands most slots to the parent binding's view fields. It keeps the root and one LinearLayout
 * itself and wraps four included tab views in FourViewBinding objects. sViewsWithIds places views
 * with IDs into slots 6 to 22, and the tag lookup fills slots 0 to 5. Binding work only clears the
 * dirty flags and, once the ViewStub has inflated, runs that stub's own binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.R;
import com.drariza.anten.ui.feed.FeedSwipeRefreshLayout;
import com.drariza.anten.ui.feed.FeedViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class FeedBinding extends FeedFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.coordinator, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.btn_more_category, 8);
    sViewsWithIds.put(R.id.tab_dot_indicator, 9);
    sViewsWithIds.put(R.id.shimmer_view_container, 10);
    sViewsWithIds.put(R.id.tab_one, 11);
    sViewsWithIds.put(R.id.app_bar_layout, 12);
    sViewsWithIds.put(R.id.header_frame, 13);
    sViewsWithIds.put(R.id.layout_header, 14);
    sViewsWithIds.put(R.id.include_header_layout, 15);
    sViewsWithIds.put(R.id.day_layout, 16);
    sViewsWithIds.put(R.id.week_day_name_layout, 17);
    sViewsWithIds.put(R.id.month_layout, 18);
    sViewsWithIds.put(R.id.tab_layout_category, 19);
    sViewsWithIds.put(R.id.top_weather, 20);
    sViewsWithIds.put(R.id.view_pager2, 21);
    sViewsWithIds.put(R.id.view_pager, 22);
  }

  private final CoordinatorLayout mboundView0;
  private final LinearLayout mboundView1;
  private final FourViewBinding includedTabOne;
  private final FourViewBinding includedTabTwo;
  private final FourViewBinding includedTabThree;
  private final FourViewBinding includedTabFour;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 right away.
   */
  private long mDirtyFlags = -1L;

  public FeedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot count of 23 covers indices 0 to 22, matching the highest slot in sViewsWithIds.
    this(
        bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FeedBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices are given in the order of the parent constructor's parameters, so each index
    // must hold a view of that parameter's type or the cast throws.
    super(
        bindingComponent,
        root,
        0,
        (AppBarLayout) bindings[12],
        (TextView) bindings[21],
        (Button) bindings[9],
        (ImageButton) bindings[19],
        (CoordinatorLayout) bindings[11],
        (DotsIndicator) bindings[15],
        (LinearLayout) bindings[7],
        (ShimmerFrameLayout) bindings[6],
        (FrameLayout) bindings[13],
        new ViewStubProxy((ViewStub) bindings[16]),
        (FeedSwipeRefreshLayout) bindings[10],
        (LinearLayout) bindings[18],
        (LinearLayout) bindings[17],
        (TabLayout) bindings[20],
        (TextView) bindings[8],
        (ViewPager2) bindings[22],
        (ViewPager2) bindings[14]);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tag that was used to find this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    Object childBinding_0 = bindings[2];
    // Each included tab is bound only if its slot is non-null; otherwise its field stays null, so
    // users must check before use.
    this.includedTabOne = (childBinding_0 != null) ? FourViewBinding.bind((View) childBinding_0) : null;
    Object childBinding_1 = bindings[3];
    this.includedTabTwo = (childBinding_1 != null) ? FourViewBinding.bind((View) childBinding_1) : null;
    Object childBinding_2 = bindings[4];
    this.includedTabThree = (childBinding_2 != null) ? FourViewBinding.bind((View) childBinding_2) : null;
    Object childBinding_3 = bindings[5];
    this.includedTabFour = (childBinding_3 != null) ? FourViewBinding.bind((View) childBinding_3) : null;
    // Links the stub proxy to this binding so that a layout inflated from the stub later has its
    // binding attached to this one.
    this.stub.setContainingBinding(this);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no change is reported
    // as relevant.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 25 is the only one accepted; any other id returns false so the caller knows
    // nothing was applied.
    if (25 == variableId) {
      setViewModel((FeedViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FeedViewModel ViewModel) {
    // Stores the model without setting a dirty bit or requesting a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing under the lock means an invalidateAll that lands while binding runs sets 0x2
      // again and keeps hasPendingBindings true.
      mDirtyFlags = 0;
    }
    // getBinding stays null until the stub has been inflated, so the stub's bindings run only
    // after that.
    if (stub.getBinding() != null) {
      executeBindingsOn(stub.getBinding());
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag, including the 0x2 set by invalidateAll, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh bit; it is assigned, not ORed, so all other bits are dropped.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
