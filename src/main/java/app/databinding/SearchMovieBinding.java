/*
 * Abstract data-binding base for the movie search screen. It exposes the search input and button,
 * four MovieSearchView filters, an expandable filter panel, a results list, a loading shimmer, a
 * counter text and a divider. The view model is held in a bindable slot and set through the
 * abstract setViewModel. The subclass reads this view model to drive the message display and the
 * counter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.ui.film.search.SearchMovieViewModel;
import com.drariza.anten.widget.FilterExpandableLayout;
import com.drariza.anten.widget.MovieSearchView;
import com.google.android.material.button.MaterialButton;

public abstract class SearchMovieBinding extends ViewDataBinding {

    // views
    @Bindable
    protected SearchMovieViewModel mViewModel;
    public final MaterialButton searchButton;
    public final AppCompatEditText searchInput;
    public final RecyclerView resultsRecycler;
    public final ImageView resultImage;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout loadingShimmer;
    public final LinearLayout genreLayout;
    public final FilterExpandableLayout filterExpandableLayout;
    public final TextView counterText;
    /**
     * Four filter inputs. The generated subclass tags them individually and gives each its own
     * hint.
     */
    public final MovieSearchView genreSearchView;
    public final MovieSearchView seasonSearchView;
    public final MovieSearchView teamSearchView;
    public final MovieSearchView filmSeriesSearchView;
    /**
     * A plain View; the subclass shows or hides it together with the counter text.
     */
    public final View divider;

      /**
       * The order of these fourteen parameters fixes which binding slot each field gets. The
       * subclass's constructor casts its slots in exactly this order.
       */
      protected SearchMovieBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final MaterialButton searchButton
        , final LinearLayout genreLayout
        , final FilterExpandableLayout filterExpandableLayout
        , final ImageView resultImage
        , final RecyclerView resultsRecycler
        , final ConstraintLayout rootLayout
        , final AppCompatEditText searchInput
        , final ShimmerFrameLayout loadingShimmer
        , final MovieSearchView genreSearchView
        , final MovieSearchView seasonSearchView
        , final MovieSearchView teamSearchView
        , final MovieSearchView filmSeriesSearchView
        , final TextView counterText
        , final View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.genreLayout = genreLayout;
        this.filterExpandableLayout = filterExpandableLayout;
        this.resultImage = resultImage;
        this.resultsRecycler = resultsRecycler;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.loadingShimmer = loadingShimmer;
        this.genreSearchView = genreSearchView;
        this.seasonSearchView = seasonSearchView;
        this.teamSearchView = teamSearchView;
        this.filmSeriesSearchView = filmSeriesSearchView;
        this.counterText = counterText;
        this.divider = divider;
    }
    public abstract void setViewModel(@Nullable SearchMovieViewModel ViewModel);

}
