/*
 * Maps the live-score tab layout into its views and an included shimmer layout. Nothing is bound
 * from data: setViewModel only stores the model and executeBindings only clears the pending flags.
 * As a result, invalidateAll and the first pass leave every view as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.ui.livescore.LiveScoreTabViewModel;

public class LiveScoreTabFragmentBindingImpl extends LiveScoreTabFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Two view ids, given as raw numbers, go to slots 3 and 4 of the five-slot array; the
    // constructor uses slot 3 as the RecyclerView and slot 4 as the title text.
    sViewsWithIds.put(2131362790, 3);
    sViewsWithIds.put(2131362214, 4);
  }

  // views
  private final LiveScoreShimmerBinding shimmerContent;

  private long mDirtyFlags = -1L;

  public LiveScoreTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LiveScoreTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (RecyclerView) bindings[3]
        , (ShimmerFrameLayout) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    Object shimmerRoot = bindings[2];
    // Slot 2 holds the root of the included shimmer layout; when it is absent, the included
    // binding field stays null.
    this.shimmerContent = shimmerRoot != null ? LiveScoreShimmerBinding.bind((View) shimmerRoot) : null;
    this.shimmerLayout.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Id 25 is the only accepted variable.
    if (25 == variableId) {
      setViewModel((LiveScoreTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(LiveScoreTabViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings report false until invalidateAll runs again,
      // since setViewModel sets no flag.
      mDirtyFlags = 0;
    }
  }
}
