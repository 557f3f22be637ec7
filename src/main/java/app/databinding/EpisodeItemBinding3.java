/*
 * Binds one Episode to a row: online-cinema visibility for an image and the label, dubbed
 * visibility for a second icon, and the title text. setEpisode and invalidateAll record dirty bits
 * in mDirtyFlags and request a rebind, and executeBindings later takes those bits and updates only
 * the views that depend on them. Bit 0x1 tracks the episode and bit 0x2 tracks a full refresh,
 * which is the only case that reloads the badge text. The flag field is read and written under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.DynamicTextProvider;

import com.drariza.anten.data.response.film.Episode;

public class EpisodeItemBinding3 extends EpisodeItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeConfig;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includeConfig = null;
        // Each entry maps a view id to a slot in the array that mapBindings fills; the constructor
        // casts slots 5 and 6 from here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362140, 5);
        viewIdMap.put(2131362483, 6);
    }

    // views
    @NonNull private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public EpisodeItemBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6, one more than the highest index the constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                7, includeConfig, viewIdMap));
    }

    private EpisodeItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 1 becomes imageView, slot 0 the root
        // layout, slot 5 the card, slot 6 badgeIcon, slot 2 labelText and slot 3 titleText.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // linger on the views.
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show a state even before setEpisode is
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than ORs, the flags, so a full refresh needs only bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            setEpisode((Episode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpisode(@Nullable Episode episode) {
        this.mEpisode = episode;
        synchronized(this) {
            // Bit 0x1 alone leaves the label text untouched in the next pass, because that text is
            // set only under bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so outside changes never mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running during the bind sets
            // fresh bits for another pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Episode episode = mEpisode;
        java.lang.Boolean episodeIsOnlineCinema = null;
        java.lang.Boolean episodeIsDubbed = null;
        java.lang.String episodeTitle = null;
        boolean onlineCinema = false;
        boolean dubbed = false;
        int onlineCinemaVisibility = 0;
        int dubbedVisibility = 0;
        java.lang.String badgeTitle = null;

        // Mask 0x3 runs on either an episode change or a full refresh. Example: after the
        // constructor the flags are 0x2, so a null episode yields a null title and, through
        // safeUnbox, false for both flags.
        if ((dirtyFlags & 0x3L) != 0) {
                if (episode != null) {
                    episodeIsOnlineCinema = episode.isOnlineCinema();
                    episodeTitle = episode.getTitle();
                    episodeIsDubbed = episode.isDubbed();
                }

                // safeUnbox turns a null Boolean into false, so a missing episode hides the online
                // views instead of throwing.
                onlineCinema = ViewDataBinding.safeUnbox(episodeIsOnlineCinema);
                dubbed = ViewDataBinding.safeUnbox(episodeIsDubbed);
            if((dirtyFlags & 0x3L) != 0) {
                if(onlineCinema) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dubbed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                onlineCinemaVisibility = onlineCinema ? View.VISIBLE : View.GONE;
                // A row that is not dubbed gets INVISIBLE, which keeps its space in the layout,
                // while the online views get GONE and give up theirs.
                dubbedVisibility = dubbed ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The badge text does not depend on the episode, so it is fetched only on a full
                // refresh (bit 0x2).
                badgeTitle = DynamicTextProvider.cinemaOnlineBadgeTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // imageView and labelText share one visibility value, so they always appear or hide
            // together.
            this.imageView.setVisibility(onlineCinemaVisibility);
            this.mboundView4.setVisibility(dubbedVisibility);
            this.labelText.setVisibility(onlineCinemaVisibility);
            TextViewBindingAdapter.setText(this.titleText, episodeTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, badgeTitle);
        }
    }
}
