/*
 * Holds typed references to every view of the archive screen layout, from the filter controls and
 * list to the loading shimmer and empty state, plus the ArchiveViewModel the layout shows. The
 * constructor receives views already found in the inflated root and stores each in a final field.
 * It first passes the root, binding component and local field count to ViewDataBinding. Attaching
 * a view model is left to the subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.ui.archive.ArchiveViewModel;
import com.drariza.anten.widget.FilterExpandableLayout;
import com.drariza.anten.widget.FilterSearchView;

public abstract class ArchiveBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final FilterExpandableLayout filterLayout;

  public final ImageView backImage;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final AppCompatEditText queryInput;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * A ViewStubProxy stands in for a view stub whose layout may not be inflated yet. Reach the real
   * view through the proxy once it exists rather than assuming it is there.
   */
  public final androidx.databinding.ViewStubProxy emptyState;

  public final FilterSearchView genreFilter;

  public final FilterSearchView yearFilter;

  public final FilterSearchView countryFilter;

  public final FilterSearchView typeFilter;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView titleText;

  public final View emptyView;

  /**
   * Protected so the subclass that implements setViewModel can keep and read the model; it stays
   * null until something assigns it.
   */
  protected ArchiveViewModel mViewModel;

  protected ArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, FilterExpandableLayout filterLayout, ImageView backImage,
      RecyclerView recyclerView, ConstraintLayout rootLayout, AppCompatEditText queryInput,
      ShimmerFrameLayout shimmerLayout, androidx.databinding.ViewStubProxy emptyState,
      FilterSearchView genreFilter, FilterSearchView yearFilter, FilterSearchView countryFilter,
      FilterSearchView typeFilter, SwipeRefreshLayout swipeRefresh, TextView titleText,
      View emptyView) {
    // Java requires the superclass call first, so ViewDataBinding is set up before any field
    // assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.filterLayout = filterLayout;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.queryInput = queryInput;
    this.shimmerLayout = shimmerLayout;
    this.emptyState = emptyState;
    this.genreFilter = genreFilter;
    this.yearFilter = yearFilter;
    this.countryFilter = countryFilter;
    this.typeFilter = typeFilter;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.emptyView = emptyView;
  }

  /**
   * Abstract, so each concrete binding decides how a new or null model is stored and reflected in
   * the views.
   */
  public abstract void setViewModel(ArchiveViewModel viewModel);
}
