/*
 * Abstract binding for a movie category screen that exposes its order filter view, its result list
 * and its shimmer placeholder. It keeps the category view model that a concrete binding stores
 * through setViewModel. getViewModel returns that stored reference, which starts as null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.ui.film.category.CategoryMovieViewModel;
import com.drariza.anten.ui.film.category.MovieOrderFilterView;

public abstract class CategoryMovieBinding extends ViewDataBinding {

  public final MovieOrderFilterView filterView;

  /**
   * Public and final, so callers such as fragments can attach adapters to the list directly.
   */
  public final RecyclerView list;

  public final ShimmerFrameLayout shimmerLayout;

  protected CategoryMovieViewModel viewModel;

  protected CategoryMovieBinding(Object component, View view, int fieldId,
      MovieOrderFilterView filterView, RecyclerView list, ShimmerFrameLayout shimmerLayout) {

    super(component, view, fieldId);

    this.filterView = filterView;
    this.list = list;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setViewModel(@Nullable CategoryMovieViewModel viewModel);

  public CategoryMovieViewModel getViewModel() {
      return viewModel;
  }
}
