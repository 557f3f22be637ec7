/*
 * Abstract binding base for a live-score tab screen. It holds the title text, the list, the
 * shimmer loading container and the swipe-to-refresh container as final fields, plus a view model
 * that subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.ui.livescore.LiveScoreTabViewModel;

public abstract class LiveScoreTabFragmentBinding extends ViewDataBinding {

  protected LiveScoreTabViewModel viewModel;

  public final AppCompatTextView titleText;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout swipeRefresh;

  protected LiveScoreTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout swipeRefresh) {
    // The four views are assigned once here and never replaced, so subclasses must pass them in
    // this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(LiveScoreTabViewModel viewModel);
}
