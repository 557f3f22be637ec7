/*
 * Binds an episode row: title text, online-cinema badge and poster, a dubbed marker and a watched
 * state. Setting the episode marks bit 0 and setting watched marks bit 1. invalidateAll marks bit
 * 2, which sits inside both the episode mask 0x5 and the watched mask 0x6, so a full pass redraws
 * every view. executeBindings takes and clears the flags under the lock. It then derives
 * visibilities from the episode's Boolean flags and sets the badge text only on a full pass.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.animation.BindingAdapters;
import app.image.DynamicTextProvider;
import com.drariza.anten.R;
import com.drariza.anten.data.response.film.Episode;
import com.drariza.anten.ui.film.category.LayeredImageView;

public class EpisodeItemBindingImpl extends EpisodeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.imageView is mapped to slot 5 of the six-slot bindings array, which the constructor
    // passes to the superclass as the LayeredImageView.
    sViewsWithIds.put(R.id.imageView, 5);
  }

  // views
  private final AppCompatImageView thumbnailView;

  // bit 0: episode, bit 1: watched, bit 2: static texts
  private long mDirtyFlags = -1L;

  public EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (LayeredImageView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.posterImage.setTag(null);
    this.container.setTag(null);
    // Slot 4 is held only in this class and is the view whose visibility follows the dubbed flag.
    this.thumbnailView = (AppCompatImageView) bindings[4];
    this.thumbnailView.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 11 selects the episode and id 7 the watched flag; any other id returns false without
    // touching state.
    if (11 == variableId) {
      setEpisode((Episode) variable);
    }
    else if (7 == variableId) {
      setWatched((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEpisode(Episode _episode) {
    this.episode = _episode;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setWatched(Boolean _watched) {
    this.watched = _watched;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Episode episode = this.episode;
    Boolean watched = this.watched;
    int onlineCinemaVisibility = 0;
    String badgeTitle = null;
    long episodeDirtyFlags = dirtyFlags & 0x5L;
    String episodeTitle;
    int dubbedVisibility;
    if (episodeDirtyFlags != 0) {
      Boolean episodeOnlineCinema;
      Boolean episodeDubbed;
      if (episode != null) {
        episodeOnlineCinema = episode.isOnlineCinema();
        episodeTitle = episode.getTitle();
        episodeDubbed = episode.isDubbed();
      } else {
        episodeDubbed = null;
        episodeOnlineCinema = null;
        episodeTitle = null;
      }
      // safeUnbox turns a null Boolean, whether from a null episode or an unset flag, into false.
      boolean onlineCinema = ViewDataBinding.safeUnbox(episodeOnlineCinema);
      boolean dubbed = ViewDataBinding.safeUnbox(episodeDubbed);
      if (episodeDirtyFlags != 0) {
        if (onlineCinema) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (dubbed) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      // Example: onlineCinema true and dubbed null give VISIBLE for the poster and subtitle and
      // INVISIBLE for the thumbnail view. INVISIBLE keeps that view's space in the layout, while
      // GONE removes it.
      onlineCinemaVisibility = onlineCinema ? View.VISIBLE : View.GONE;
      dubbedVisibility = dubbed ? View.VISIBLE : View.INVISIBLE;
    } else {
      episodeTitle = null;
      dubbedVisibility = 0;
    }
    long watchedDirtyFlags = dirtyFlags & 0x6L;
    long staticDirtyFlags = dirtyFlags & 0x4L;
    if (staticDirtyFlags != 0) {
      badgeTitle = DynamicTextProvider.cinemaOnlineBadgeTitle();
    }
    // A change to watched alone (bit 1) runs only this adapter call; the episode-driven views keep
    // their last values.
    if (watchedDirtyFlags != 0) {
      BindingAdapters.setWatched(this.posterImage, watched);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.posterImage.setVisibility(onlineCinemaVisibility);
      this.thumbnailView.setVisibility(dubbedVisibility);
      this.subtitleText.setVisibility(onlineCinemaVisibility);
      TextViewBindingAdapter.setText(this.titleText, episodeTitle);
    }
    // The badge text from DynamicTextProvider is written only on a full pass, so it is not
    // refreshed when the episode changes.
    if (staticDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, badgeTitle);
    }
  }
}
