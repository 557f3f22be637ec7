/*
 * Binds one episode row: setEpisode and setFavorite store their value, set a dirty bit and request
 * a rebind, and executeBindings later reads the stored values and updates only the views whose
 * bits were set. Bit 0x1 tracks the episode, 0x2 the favorite flag and 0x4 a full refresh from
 * invalidateAll. All flag access happens under the object's lock, so a setter that runs during a
 * rebind leaves its bit for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.BindingAdapters;
import app.image.DynamicTextProvider;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drariza.anten.data.response.film.Episode;
import com.drariza.anten.ui.film.category.LayeredImageView;

public class EpisodeItemBinding2 extends EpisodeItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();

        // Only slot 5 is located through this id table; slots 0 to 4 are the views whose tags the
        // constructor clears.
        viewIdIndexes.put(2131362483, 5);
    }

    private final AppCompatImageView episodeImage;
    private long dirtyFlags;

    public EpisodeItemBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdIndexes));
    }

    private EpisodeItemBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(
                component,
                view,
                0,
                (AppCompatImageView) objects[1],
                (ConstraintLayout) objects[0],
                (LayeredImageView) objects[5],
                (AppCompatTextView) objects[2],
                (TextView) objects[3]);
        dirtyFlags = -1L;

        posterImage.setTag(null);
        rootLayout.setTag(null);
        // Slot 4 is not passed to the superclass, so this class keeps its own reference to it;
        // executeBindings sets its visibility from the dubbed flag.
        episodeImage = (AppCompatImageView) objects[4];
        episodeImage.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Ids 11 and 7 are the same ids the setters pass to notifyPropertyChanged; any other id is
        // reported as not handled.
        if (11 == variableId) {
            setEpisode((Episode) value);
        } else if (7 == variableId) {
            setFavorite((Boolean) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setEpisode(Episode episode) {
        this.episode = episode;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // initialize
        Episode episode = this.episode;
        Boolean favorite = this.favorite;
        Boolean episodeIsOnlineCinema = null;
        String episodeGetTitle = null;
        Boolean episodeIsDubbed = null;
        boolean episodeIsOnlineCinemaBoolean = false;
        boolean episodeIsDubbedBoolean = false;
        String labelText = null;
        int episodeIsDubbedViewVISIBLEViewINVISIBLE = 0;
        int episodePosterImageViewVISIBLEViewGONE = 0;

        // Runs when the episode changed (0x1) or on a full refresh (0x4). A null episode leaves
        // both flags null, and safeUnbox turns null into false, so the row hides posterImage and
        // titleText (GONE), hides episodeImage as INVISIBLE so it keeps its space, and clears the
        // subtitle.
        if ((dirty & 0x5L) != 0) {


            if (episode != null) {
                // read episode.isOnlineCinema
                episodeIsOnlineCinema = episode.isOnlineCinema();
                // read episode.title
                episodeGetTitle = episode.getTitle();
                // read episode.isDubbed
                episodeIsDubbed = episode.isDubbed();
            }


            episodeIsOnlineCinemaBoolean = androidx.databinding.ViewDataBinding.safeUnbox(episodeIsOnlineCinema);
            episodeIsDubbedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(episodeIsDubbed);
            if ((dirty & 0x5L) != 0) {
                if (episodeIsOnlineCinemaBoolean) {
                    dirty |= 0x40L;
                } else {
                    dirty |= 0x20L;
                }
            }

            if ((dirty & 0x5L) != 0) {
                if (episodeIsDubbedBoolean) {
                    dirty |= 0x10L;
                } else {
                    dirty |= 0x8L;
                }
            }


            episodeIsDubbedViewVISIBLEViewINVISIBLE = ((episodeIsDubbedBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
            episodePosterImageViewVISIBLEViewGONE = ((episodeIsOnlineCinemaBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // The badge label depends on no variable, so it is fetched only on a full refresh from
        // invalidateAll.
        if ((dirty & 0x4L) != 0) {
            labelText = DynamicTextProvider.cinemaOnlineBadgeTitle();
        }

        // Runs on a favorite change (0x2) or a full refresh; the selected state goes to
        // posterImage, the same view whose visibility follows the online-cinema flag.
        if ((dirty & 0x6L) != 0) {
            BindingAdapters.bindSelectedState(this.posterImage, favorite);
        }
        if ((dirty & 0x5L) != 0) {
            this.posterImage.setVisibility(episodePosterImageViewVISIBLEViewGONE);
            this.episodeImage.setVisibility(episodeIsDubbedViewVISIBLEViewINVISIBLE);
            // titleText shares posterImage's visibility, so the badge label shows only for
            // online-cinema episodes. Example: isOnlineCinema true and isDubbed false give
            // posterImage and titleText VISIBLE and episodeImage INVISIBLE.
            this.titleText.setVisibility(episodePosterImageViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subtitleText, episodeGetTitle);
        }
        if ((dirty & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, labelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which matches both the 0x5 and 0x6 masks, so the
            // next pass rebuilds every view including the badge label.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
