/*
 * Binds the movie player layout to a view model that exposes title and playing LiveData, and shows
 * a fixed error text. The view model arrives through setViewModel or variable id 25, and the
 * fragment through setFragment or id 6. executeBindings reads the LiveData values, registers them
 * for observation, and updates titleText, the caption text and the caption visibility. Dirty bits
 * decide which parts run: 0x1 title changed, 0x2 playing changed, 0x8 view model replaced, 0x10
 * full invalidation. LiveData changes enter through onFieldChange, which sets the matching bit so
 * the library rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;

import app.image.DynamicTextProvider;

import com.drariza.anten.ui.film.player.MoviePlayerFragment;
import com.drariza.anten.ui.film.player.MoviePlayerViewModel;
import com.google.android.material.button.MaterialButton;

public class MoviePlayerBindingImpl extends MoviePlayerBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 7 are filled by looking up these ids. Slots 0 to 2 are the root, the title and
    // the caption, whose tags are cleared in the constructor.
    sViewsWithIds.put(2131363313, 3);
    sViewsWithIds.put(2131361943, 4);
    sViewsWithIds.put(2131362496, 5);
    sViewsWithIds.put(2131362031, 6);
    sViewsWithIds.put(2131362344, 7);
  }
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public MoviePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MoviePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // fieldCount 2 reserves two observation slots, used for the title and playing LiveData.
      super(bindingComponent, root, 2
          , (FrameLayout) bindings[4]
          , (MaterialButton) bindings[6]
          , (Group) bindings[7]
          , (ImageView) bindings[5]
          , (TextView) bindings[1]
          , (AppCompatTextView) bindings[2]
          , (PlayerView) bindings[3]
          );
      this.captionText.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.titleText.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Assigns instead of ORing, but every mask executeBindings tests includes 0x10, so a
          // full pass still recomputes everything.
          mDirtyFlags = 0x10L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0:
              // Local field ids match the updateLiveDataRegistration slots in executeBindings: 0
              // for title, 1 for playing.
              return onTitleChanged((androidx.lifecycle.LiveData) object, fieldId);
          case 1:
              return onPlayingChanged((androidx.lifecycle.LiveData) object, fieldId);
      }
      return false;
  }
  private boolean onTitleChanged(androidx.lifecycle.LiveData Title, int fieldId) {
      // Only field id 0 marks the title dirty. Returning true tells the base class a rebind is
      // needed.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onPlayingChanged(androidx.lifecycle.LiveData Playing, int fieldId) {
      // Same rule as the title: only field id 0 sets bit 0x2.
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      if (6 == variableId) {
          setFragment((MoviePlayerFragment) variable);
      }
      else if (25 == variableId) {
          setViewModel((MoviePlayerViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setFragment(MoviePlayerFragment Fragment) {
      // Only stores the fragment: no dirty bit is set, no rebind is requested, and executeBindings
      // never reads it.
      this.fragment = Fragment;
  }
  @Override
  public void setViewModel(MoviePlayerViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
          // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-reads both LiveData
          // and re-registers them.
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(25);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      androidx.lifecycle.LiveData Title = null;
      androidx.lifecycle.LiveData Playing = null;
      MoviePlayerViewModel viewModel = this.viewModel;
      java.lang.String androidXDatabindingViewDataBindingSafeUnboxTitleGetValue = null;
      boolean androidXDatabindingViewDataBindingSafeUnboxPlayingGetValue = false;
      int androidXDatabindingViewDataBindingSafeUnboxPlayingViewVISIBLEViewGONE = 0;
      java.lang.String DynamicTextProviderMoviePlayerError = null;

      // For example, after setViewModel alone the flags are 0x8. 0x8 & 0x19 and 0x8 & 0x1a are
      // nonzero, so the caption text and visibility are updated. 0x8 & 0x10 is zero, so titleText
      // is left as it is.
      if ((dirtyFlags & 0x1bL) != 0) {

              if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Title
                        Title = viewModel.getTitle();
                    }
                    // Registers slot 0 with the current LiveData, or with null when there is no
                    // view model, replacing any earlier observation. Changes are delivered only
                    // while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, Title);

                    if (Title != null) {
                        // read viewModel.Title.getValue()
                        androidXDatabindingViewDataBindingSafeUnboxTitleGetValue = (java.lang.String) Title.getValue();
                    }
              }
              if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Playing
                        Playing = viewModel.getPlaying();
                    }
                    updateLiveDataRegistration(1, Playing);

                    // read viewModel.Playing.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(Playing != null ? (java.lang.Boolean) Playing.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxPlayingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidXDatabindingViewDataBindingSafeUnbox(viewModel.Playing.getValue()) ? View.VISIBLE : View.GONE
                    androidXDatabindingViewDataBindingSafeUnboxPlayingViewVISIBLEViewGONE = (androidXDatabindingViewDataBindingSafeUnboxPlayingGetValue) ? (0) : (View.GONE);
              }
      }
      if ((dirtyFlags & 0x10L) != 0) {

              // read DynamicTextProvider.moviePlayerError()
              DynamicTextProviderMoviePlayerError = DynamicTextProvider.moviePlayerError();
      }
      if ((dirtyFlags & 0x10L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, DynamicTextProviderMoviePlayerError);
      }
      if ((dirtyFlags & 0x19L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, androidXDatabindingViewDataBindingSafeUnboxTitleGetValue);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          this.captionText.setVisibility(androidXDatabindingViewDataBindingSafeUnboxPlayingViewVISIBLEViewGONE);
      }
  }
}
