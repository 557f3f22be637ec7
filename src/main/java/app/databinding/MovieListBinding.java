/*
 * Abstract binding for a movie list screen: a swipe-to-refresh container around a RecyclerView, a
 * shimmer placeholder, an empty-state text and a floating action button. It keeps one bound
 * variable, the movie view model, whose setter the concrete subclass implements to schedule a
 * refresh. The views are final fields filled once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.ui.film.MovieViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MovieListBinding extends ViewDataBinding {
  protected MovieViewModel viewModel;

  public final FloatingActionButton fab;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Passed in as the root view by the concrete subclass.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final AppCompatTextView emptyText;

  protected MovieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout swipeRefresh, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
  }

  /**
   * The subclass sets the field and marks the bindings that read from it as out of date.
   */
  public abstract void setViewModel(MovieViewModel viewModel);

  /**
   * Returns whatever was last set, which is null until setViewModel is called.
   */
  public MovieViewModel getViewModel() {
    return viewModel;
  }
}
