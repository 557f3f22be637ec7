/*
 * Binds a movie detail screen to a view model's LiveData. An episodes header, the movie detail
 * (title, like percent, year) and a trailers header each sit in their own registration slot, and a
 * change reported for a slot marks that slot's bit. The bits are 0x1 episodes header, 0x2 movie
 * detail, 0x4 featured content, 0x8 trailers header, 0x10 view model and 0x20 full rebind.
 * executeBindings takes and clears the bits under the lock, then re-reads, re-registers and sets
 * only the texts whose masks match. It always ends by running the two included bindings, which
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drariza.anten.R;
import com.drariza.anten.data.response.film.detail.MovieDetail;
import com.drariza.anten.data.response.film.detail.Properties;
import com.drariza.anten.ui.film.detail.MovieDetailViewModel;

import app.image.DynamicTextProvider;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MovieDetailBinding2 extends MovieDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 41 slots in all. The featured-content layout is included under the view in slot 1 and
        // stored in slot 11; the shimmer layout is included under the view in slot 10 and stored
        // in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1
                , new String[]{"layout_featured_content"}
                , new int[]{11}
                , new int[]{R.layout.layout_featured_content});
        sIncludes.setIncludes(10
                , new String[]{"list_row_movie_detail_shimmer"}
                , new int[]{12}
                , new int[]{R.layout.list_row_movie_detail_shimmer});
        // Slots 13 to 40 hold views that are found only by their id; none of them takes part in an
        // expression in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_background_view, 13);
        sViewsWithIds.put(R.id.back_magnet, 14);
        sViewsWithIds.put(R.id.container_like, 15);
        sViewsWithIds.put(R.id.year, 16);
        sViewsWithIds.put(R.id.year_title, 17);
        sViewsWithIds.put(R.id.views_count, 18);
        sViewsWithIds.put(R.id.views_icon, 19);
        sViewsWithIds.put(R.id.director_recyclerview, 20);
        sViewsWithIds.put(R.id.cast_name, 21);
        sViewsWithIds.put(R.id.cast_title, 22);
        sViewsWithIds.put(R.id.share_button, 23);
        sViewsWithIds.put(R.id.back_button, 24);
        sViewsWithIds.put(R.id.genre_name, 25);
        sViewsWithIds.put(R.id.magnet_view, 26);
        sViewsWithIds.put(R.id.magnet, 27);
        sViewsWithIds.put(R.id.play_button, 28);
        sViewsWithIds.put(R.id.magnet_more, 29);
        sViewsWithIds.put(R.id.more_share, 30);
        sViewsWithIds.put(R.id.up_arrow, 31);
        sViewsWithIds.put(R.id.more_duration, 32);
        sViewsWithIds.put(R.id.container_duration, 33);
        sViewsWithIds.put(R.id.shimmer_layout, 34);
        sViewsWithIds.put(R.id.rating_recyclerview, 35);
        sViewsWithIds.put(R.id.category_recyclerview, 36);
        sViewsWithIds.put(R.id.media_recyclerview, 37);
        sViewsWithIds.put(R.id.episodes_container, 38);
        sViewsWithIds.put(R.id.episodes_recyclerview, 39);
        sViewsWithIds.put(R.id.trailers_recyclerview, 40);
    }

    // views
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final LinearLayout linearRoot;
    @NonNull
    private final DetailInfoBinding shimmerBinding;
    /** The included featured row, bound into slot 11. */
    @NonNull
    private final LayoutFeaturedContentBinding featuredContent;
    /** The bound views of slots 3 to 9 that this class sets texts on, under the names it uses. */
    @NonNull
    private final android.widget.TextView episodesHeaderView;
    @NonNull
    private final android.widget.TextView cinemaOnlineBadgeTitle;
    @NonNull
    private final com.google.android.material.button.MaterialButton previewMovieDetailButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton watchMovieDetailButton;
    @NonNull
    private final android.widget.TextView likePercentText;
    @NonNull
    private final android.widget.TextView trailersHeaderView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x20.
     */
    private long dirtyFlags = -1L;

    public MovieDetailBinding2(@Nullable DataBindingComponent root, @NonNull View v) {
        // 41 is the highest slot, 40, plus one, and matches the size given to IncludedLayouts.
        this(root, v, mapBindings(root, v, 41, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagCopy;
        synchronized (this) {
            // Copy and clear under the lock, so a LiveData change or setter that arrives during
            // this pass sets bits for the next pass.
            dirtyFlagCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        MovieDetailViewModel viewModel = this.viewModel;
        String episodesHeader;
        String likePercent;
        String year;
        String trailersHeader;
        String title;
        // 0x3b is every bit except 0x4, so a change that only marks the featured content skips all
        // three LiveData reads.
        if ((dirtyFlagCopy & 0x3bL) != 0) {
            // 0x31 is the episodes header bit plus the view model and full-rebind bits; a new view
            // model must be re-read because it can hand out a different LiveData.
            if ((dirtyFlagCopy & 0x31L) != 0) {
                LiveData<String> episodesHeaderData = viewModel != null ? viewModel.getEpisodesHeader() : null;
                // Moves slot 0's observer to the current LiveData, or drops it when the view model
                // or LiveData is null; later value changes then reach onFieldChange with local id
                // 0.
                updateLiveDataRegistration(0, episodesHeaderData);
                episodesHeader = episodesHeaderData != null ? episodesHeaderData.getValue() : null;
            } else {
                episodesHeader = null;
            }
            // Example: a movie detail update marks only 0x2. Then 0x2 & 0x3b and 0x2 & 0x32 are
            // nonzero, while 0x2 & 0x31 and 0x2 & 0x38 are zero, so only title, like percent and
            // year are re-read and set.
            if ((dirtyFlagCopy & 0x32L) != 0) {
                LiveData<MovieDetail> movieDetailData = viewModel != null ? viewModel.getMovieDetailData() : null;
                updateLiveDataRegistration(1, movieDetailData);
                MovieDetail movieDetail = movieDetailData != null ? movieDetailData.getValue() : null;
                Properties properties;
                // A null view model, LiveData or value leaves all three strings null, and setting
                // them to null clears those texts.
                if (movieDetail != null) {
                    likePercent = movieDetail.getLikePercent();
                    title = movieDetail.getTitle();
                    properties = movieDetail.getProperties();
                } else {
                    properties = null;
                    likePercent = null;
                    title = null;
                }
                // The year comes from the nested properties object, which can itself be null.
                year = properties != null ? properties.getYear() : null;
            } else {
                year = null;
                likePercent = null;
                title = null;
            }
            // 0x38 is the trailers header bit plus the view model and full-rebind bits; this
            // LiveData uses slot 3.
            if ((dirtyFlagCopy & 0x38L) != 0) {
                LiveData<String> trailersHeaderData = viewModel != null ? viewModel.getTrailersHeader() : null;
                updateLiveDataRegistration(3, trailersHeaderData);
                trailersHeader = trailersHeaderData != null ? trailersHeaderData.getValue() : null;
            } else {
                trailersHeader = null;
            }
        } else {
            // The null defaults in the else branches never reach a view, because each setText
            // below is guarded by the same mask that chose the branch.
            trailersHeader = null;
            episodesHeader = null;
            year = null;
            title = null;
            likePercent = null;
        }
        // the dynamic button and badge texts are only read on a full rebind
        String watchButtonText;
        String previewButtonText;
        String badgeTitle;
        if ((dirtyFlagCopy & 0x20L) != 0) {
            watchButtonText = DynamicTextProvider.watchMovieDetailButton();
            previewButtonText = DynamicTextProvider.previewMovieDetailButton();
            badgeTitle = DynamicTextProvider.cinemaOnlineBadgeTitle();
        } else {
            previewButtonText = null;
            watchButtonText = null;
            badgeTitle = null;
        }
        if ((dirtyFlagCopy & 0x20L) != 0) {
            TextViewBindingAdapter.setText(this.previewMovieDetailButton, previewButtonText);
            TextViewBindingAdapter.setText(this.watchMovieDetailButton, watchButtonText);
            TextViewBindingAdapter.setText(this.cinemaOnlineBadgeTitle, badgeTitle);
        }
        // Each write block uses the mask of its read block above, so a view is only touched when
        // its value was computed in this pass.
        if ((dirtyFlagCopy & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.episodesHeaderView, episodesHeader);
        }
        if ((dirtyFlagCopy & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.yearText, year);
            TextViewBindingAdapter.setText(this.likePercentText, likePercent);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlagCopy & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.trailersHeaderView, trailersHeader);
        }
        // Runs regardless of the dirty bits, so each include applies its own pending changes as
        // part of this pass.
        executeBindingsOn(featuredContent);
        executeBindingsOn(shimmerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts too, so a change inside an include keeps this
        // binding reported as pending.
        if (featuredContent.hasPendingBindings()) {
            return true;
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeFeaturedContent(LayoutFeaturedContentBinding featuredContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // No mask in executeBindings includes 0x4; the bit only keeps this binding
                    // pending until the next pass, which always runs the includes.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only fieldId 0 is handled; any other id returns false and marks nothing.
                    // Slot 0 holds the episodes header LiveData, so this bit refreshes the
                    // episodes header text.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 alone. Every mask in executeBindings includes 0x20, so one full pass
            // re-reads every source and sets every text, including the button and badge texts.
            dirtyFlags = 0x20L;
        }
        // Invalidates both includes as well, so the whole tree rebinds on the next pass.
        featuredContent.invalidateAll();
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelDetail(androidx.lifecycle.LiveData<com.drariza.anten.data.response.film.detail.MovieDetail> viewModelMovieDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        featuredContent.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values here are the registration slots passed to updateLiveDataRegistration.
        // Slot 2 belongs to the featured-content binding, and the constructor passes 4 as the slot
        // count.
        switch (localFieldId) {
            // executeBindings registers slot 0 with getEpisodesHeader, slot 1 with
            // getMovieDetailData and slot 3 with getTrailersHeader.
            case 0:
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelDetail((androidx.lifecycle.LiveData<com.drariza.anten.data.response.film.detail.MovieDetail>) object, fieldId);
            case 2:
                return onChangeFeaturedContent((LayoutFeaturedContentBinding) object, fieldId);
            case 3:
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the id that setViewModel passes to notifyPropertyChanged; other ids return false.
        if (25 == variableId) {
            setViewModel((com.drariza.anten.ui.film.detail.MovieDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drariza.anten.ui.film.detail.MovieDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 matches all three LiveData masks, so the next pass re-reads every source from
            // the new view model and moves each observer. It leaves the button and badge texts as
            // they are, since they test only 0x20.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> viewModelDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Slot 3 holds the trailers header LiveData, so this bit refreshes the
                    // trailers header text; any fieldId other than 0 is ignored.
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private MovieDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        // Passes 4 as the local field count, one slot for each of the local ids 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[29]
                , (android.widget.FrameLayout) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (LayoutFeaturedContentBinding) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[38]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[33]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[28]
        );
        this.featuredContent = (LayoutFeaturedContentBinding) bindings[11];
        this.episodesHeaderView = (android.widget.TextView) bindings[3];
        this.cinemaOnlineBadgeTitle = (android.widget.TextView) bindings[4];
        this.previewMovieDetailButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.watchMovieDetailButton = (com.google.android.material.button.MaterialButton) bindings[6];
        this.likePercentText = (android.widget.TextView) bindings[8];
        this.trailersHeaderView = (android.widget.TextView) bindings[9];
        // Clears the tag on each view that holds an expression; the layout used that tag to mark
        // the view for mapBindings.
        this.previewMovieDetailButton.setTag(null);
        this.watchMovieDetailButton.setTag(null);
        // Makes this binding the include's containing binding, so a rebind the include requests is
        // passed up to this binding.
        setContainedBinding(this.featuredContent);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[10];
        this.linearRoot.setTag(null);
        this.shimmerBinding = (DetailInfoBinding) bindings[12];
        setContainedBinding(this.shimmerBinding);
        this.episodesHeaderView.setTag(null);
        this.cinemaOnlineBadgeTitle.setTag(null);
        this.yearText.setTag(null);
        this.trailersHeaderView.setTag(null);
        this.likePercentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and invalidates both includes, so the first pass fills every
        // text.
        invalidateAll();
    }
}
