/*
 * Binds a film info panel whose visibility and poster state follow two Boolean variables,
 * showTrailer and showPlayButton, and whose title text is the online-cinema badge title. The
 * setters for those two mark bits 1 and 2 and request a rebind. invalidateAll marks bit 3, which
 * lies inside both masks 0xa and 0xc and so triggers every update. setFilm only stores the view
 * model: it sets no flag, requests no rebind, and executeBindings never reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.animation.BindingAdapters;
import app.image.DynamicTextProvider;
import com.drariza.anten.R;
import com.drariza.anten.ui.film.category.LayeredImageView;
import com.google.android.material.button.MaterialButton;

public class FilmInfoBindingImpl extends FilmDetailBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eleven view ids fill slots 3 to 13 of the fourteen-slot bindings array.
    sViewsWithIds.put(R.id.favoriteButton, 3);
    sViewsWithIds.put(R.id.tvTagline, 4);
    sViewsWithIds.put(R.id.tvOverview, 5);
    sViewsWithIds.put(R.id.ivTrailerImage, 6);
    sViewsWithIds.put(R.id.textView_inspire, 7);
    sViewsWithIds.put(R.id.textView_serviced_by, 8);
    sViewsWithIds.put(R.id.badge, 9);
    sViewsWithIds.put(R.id.textView_credit, 10);
    sViewsWithIds.put(R.id.textView_Shortname, 11);
    sViewsWithIds.put(R.id.badge_a, 12);
    sViewsWithIds.put(R.id.btnWarring, 13);
  }

  // views
  private final ConstraintLayout rootLayout;

  // bit 1: showTrailer, bit 2: showPlayButton, bit 3: static texts
  private long mDirtyFlags = -1L;

  public FilmInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FilmInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[12]
        , (Barrier) bindings[9]
        , (MaterialButton) bindings[13]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[6]
        , (LayeredImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.posterImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 3 is set, and because it falls in both masks, the first pass after construction
      // applies trailer visibility, play-button state and badge text together, using whatever the
      // Booleans hold, null included.
      mDirtyFlags = 0x8L;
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
    if (25 == variableId) {
      // Id 25 stores the film view model, 8 the trailer flag and 7 the play-button flag; other ids
      // return false.
      setFilm((I4.DalmefenGuideLineViewModel) variable);
    }
    else if (8 == variableId) {
      setShowTrailer((Boolean) variable);
    }
    else if (7 == variableId) {
      setShowPlayButton((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilm(I4.DalmefenGuideLineViewModel _film) {
    this.film = _film;
  }

  @Override
  public void setShowTrailer(Boolean _showTrailer) {
    this.showTrailer = _showTrailer;
    synchronized(this) {
      // Bit 1 alone later reruns just the visibility updates, not the badge text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setShowPlayButton(Boolean _showPlayButton) {
    this.showPlayButton = _showPlayButton;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    Boolean showTrailer = this.showTrailer;
    Boolean showPlayButton = this.showPlayButton;
    int trailerVisibility = 0;
    // 0xa is bit 1 (showTrailer) or bit 3 (full pass).
    long trailerDirtyFlags = dirtyFlags & 0xaL;

    if (trailerDirtyFlags != 0) {
      // A null showTrailer unboxes to false, so the poster and title are hidden with GONE; only an
      // explicit true leaves the default 0, which is View.VISIBLE.
      boolean trailerShown = ViewDataBinding.safeUnbox(showTrailer);
      if (trailerDirtyFlags != 0) {
        if (trailerShown) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if (!trailerShown) {
        trailerVisibility = View.GONE;
      }
    }
    long playButtonDirtyFlags = dirtyFlags & 0xcL;
    long staticDirtyFlags = dirtyFlags & 0x8L;
    // The badge title is fetched only when bit 3 is set; otherwise it stays null and is not
    // written.
    String badgeTitle = staticDirtyFlags != 0 ? DynamicTextProvider.cinemaOnlineBadgeTitle() : null;
    if (playButtonDirtyFlags != 0) {
      // showPlayButton, not a watched flag, drives BindingAdapters.setWatched on the poster; it
      // reruns for bit 2 or a full pass.
      BindingAdapters.setWatched(this.posterImage, showPlayButton);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The poster and titleText share one visibility value.
      this.posterImage.setVisibility(trailerVisibility);
      this.titleText.setVisibility(trailerVisibility);
    }
    if (staticDirtyFlags != 0) {
      // The titleText text comes from the badge provider and is set only on a full invalidate.
      TextViewBindingAdapter.setText(this.titleText, badgeTitle);
    }
  }
}
