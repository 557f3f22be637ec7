/*
 * Declares an abstract data-binding base for the screen bound to FeedViewModel. It exposes that
 * screen's app bar, buttons, pagers, tabs, refresh layout, shimmer layout and its empty, error and
 * loading containers as final fields. It also keeps the view model in a protected field for the
 * subclass that implements setViewModel. Every view must be passed in through the constructor, and
 * this class declares no inflate helpers, so creating instances is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.ui.feed.FeedSwipeRefreshLayout;
import com.drariza.anten.ui.feed.FeedViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FeedFragmentBinding extends ViewDataBinding {
    // --- Variables ---
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final DotsIndicator pageIndicator;
    @NonNull
    public final LinearLayout emptyState;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final FrameLayout container;
    /**
     * ViewStubProxy wraps a ViewStub whose layout is inflated only on demand, so check whether it
     * has been inflated before reading its inner view or binding.
     */
    @NonNull
    public final ViewStubProxy stub;
    @NonNull
    public final FeedSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final LinearLayout errorState;
    @NonNull
    public final LinearLayout loadingState;
    @NonNull
    public final TextView title;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ViewPager2 secondaryPager;
    /**
     * Stays null until setViewModel runs; it is protected so the subclass's binding code can read
     * it.
     */
    protected FeedViewModel mViewModel;

    // --- Constructor ---
    protected FeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appBar, TextView title, Button actionButton, ImageButton menuButton,
                                  CoordinatorLayout coordinator, DotsIndicator pageIndicator, LinearLayout emptyState,
                                  ShimmerFrameLayout shimmerLayout, FrameLayout container, ViewStubProxy stub,
                                  FeedSwipeRefreshLayout swipeRefresh, LinearLayout errorState, LinearLayout loadingState,
                                  TabLayout tabs, TextView emptyText, ViewPager2 pager, ViewPager2 secondaryPager) {
        // The parameter order differs from the field declaration order, so a subclass must pass
        // views by the constructor's positions. Swapping two arguments of the same type, such as
        // emptyState and errorState or the two pagers, compiles but assigns the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.title = title;
        this.actionButton = actionButton;
        this.menuButton = menuButton;
        this.coordinator = coordinator;
        this.pageIndicator = pageIndicator;
        this.emptyState = emptyState;
        this.shimmerLayout = shimmerLayout;
        this.container = container;
        this.stub = stub;
        this.swipeRefresh = swipeRefresh;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.tabs = tabs;
        this.emptyText = emptyText;
        this.pager = pager;
        this.secondaryPager = secondaryPager;
    }

    // --- Abstract Setters ---
    public abstract void setViewModel(@Nullable FeedViewModel viewModel);
}
