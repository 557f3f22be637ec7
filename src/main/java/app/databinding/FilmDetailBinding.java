/*
 * Binds a film and a selection flag to a film card. The film's info decides whether the
 * online-cinema badge views and the dubbed view are shown. The selection flag is passed to an
 * adapter for the slot 1 image, and the badge text comes from a text provider on a full refresh.
 * The setters mark bit 0x1 for the film and 0x2 for the selection, and 0x4 means a full
 * invalidation. executeBindings runs only the blocks whose masks overlap the pending bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.response.film.MovieDataInfo;
import com.drariza.anten.data.response.film.SingleFilmData;
import com.drariza.anten.ui.film.category.LayeredImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image.DynamicTextProvider;
import app.animation.BindingAdapters;

public class FilmDetailBinding extends FilmCategoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.is_dubbed_icon, 4);
        sViewsWithIds.put(R.id.poster_lay, 5);
    }

    private final AppCompatImageView posterView;
    private long dirtyFlags = -1;

    public FilmDetailBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes,
                sViewsWithIds));
    }

    private FilmDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (LayeredImageView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.posterImage.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 3 is held only in this subclass. It is the view whose visibility follows the dubbed
        // flag.
        this.posterView = (AppCompatImageView) bindings[3];
        this.posterView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setFilm((SingleFilmData) variable);
        } else if (7 == variableId) {
            setIsSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilm(SingleFilmData Film) {
        this.mFilm = Film;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(Boolean selected) {
        this.mIsSelected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SingleFilmData film = this.mFilm;
        Boolean selected = this.mIsSelected;
        String titleValue = null;

        int optionalUpperTitleTextVisibility = 0;
        int dubbedIconVisibility = 0;
        // 0x5 covers film changes and full invalidation, so a change to the selection alone skips
        // the film lookups.
        if ((dirtyFlags & 0x5L) != 0) {


            MovieDataInfo movieDataInfo = null;
            if (film != null) {
                movieDataInfo = film.getMovieDataInfo();
            }


            Boolean isCinemaOnline = null;
            Boolean hasDub = null;
            if (movieDataInfo != null) {
                isCinemaOnline = movieDataInfo.isOnlineCinema();
                hasDub = movieDataInfo.isDubbed();
            }

            // A null film, null info or null flag unboxes to false. The badge views are then GONE
            // and the dubbed view INVISIBLE.
            boolean isCinemaOnlineAndroidX = safeUnbox(isCinemaOnline);
            boolean hasDubAndroidX = safeUnbox(hasDub);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isCinemaOnlineAndroidX) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasDubAndroidX) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            optionalUpperTitleTextVisibility = ((isCinemaOnlineAndroidX) ? (View.VISIBLE) : (View.GONE));
            // INVISIBLE keeps the dubbed view's space, while the badge views collapse with GONE.
            // For example, an online-cinema film without a dub shows the badge and leaves an empty
            // gap where the dub view sits.
            dubbedIconVisibility = ((hasDubAndroidX) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The badge title is fetched only on a full invalidation, so changing the film alone
            // leaves the text as it was.
            titleValue = DynamicTextProvider.cinemaOnlineBadgeTitle();
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 runs on selection changes and on full invalidation. A null selection is passed
            // to the adapter as it is.
            BindingAdapters.bindSelectedState(this.posterImage, selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.posterImage.setVisibility(optionalUpperTitleTextVisibility);
            this.posterView.setVisibility(dubbedIconVisibility);
            // The slot 1 image and titleText share one visibility value, so they are shown and
            // hidden together.
            this.titleText.setVisibility(optionalUpperTitleTextVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

}
