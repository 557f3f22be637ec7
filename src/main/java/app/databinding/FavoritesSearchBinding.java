package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drariza.anten.ui.favorite.FavoritesViewModel;
import com.drariza.anten.widget.SearchView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

/**
 * Binds the favorites search screen. Each bit of dirtyFlags marks one input; executeBindings only
 * touches views whose bits are set. Bits 0x1 to 0x40 are the seven observed LiveData fields, 0x80
 * is the view model and 0x100 is a full rebind.
 */
public class FavoritesSearchBinding extends FavoritesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();

        // Maps a layout view id to its slot in the array built by mapBindings. Slots 0 to 5 are
        // filled from tagged views, so these must be 6 or above and below 12.
        viewIdIndexes.put(2131363117, 6);
        viewIdIndexes.put(2131362047, 7);
        viewIdIndexes.put(2131363070, 8);
        viewIdIndexes.put(2131362995, 9);
        viewIdIndexes.put(2131362799, 10);
        viewIdIndexes.put(2131362800, 11);
    }

    private final ConstraintLayout rootLayout3;
    private final Group resultsGroup;
    private long dirtyFlags;

    public FavoritesSearchBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The 12 must equal the highest slot index plus one. A smaller value would overflow the
        // array for slots 6 to 11.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewIdIndexes));
    }

    private FavoritesSearchBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(
                component,
                view,
                7,
                (AppCompatImageView) objects[7],
                (RecyclerView) objects[10],
                (RecyclerView) objects[11],
                (SearchView) objects[1],
                (MaterialTextView) objects[9],
                (MaterialTextView) objects[3],
                (AppCompatTextView) objects[8],
                (MaterialTextView) objects[2],
                (MaterialTextView) objects[5],
                (ConstraintLayout) objects[6]);
        // Starts with every bit set, so nothing is treated as clean before the first
        // invalidateAll.
        dirtyFlags = -1L;

        rootLayout3 = (ConstraintLayout) objects[0];
        // Clearing the binding tags stops these views from being matched again as binding targets.
        rootLayout3.setTag(null);
        resultsGroup = (Group) objects[4];
        resultsGroup.setTag(null);
        searchView.setTag(null);
        titleText.setTag(null);
        countText.setTag(null);
        messageText.setTag(null);
        setRootTag(view);
        // Sets only the full-rebind bit 0x100. Every mask in executeBindings includes 0x100, so
        // the first pass writes every view.
        invalidateAll();
    }

    /**
     * Each on...Changed handler sets only its own bit and ignores field ids other than 0.
     * Returning true is what schedules a rebind.
     */
    private boolean onFavoritesChanged(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onQueryChanged(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPlaceholderChanged(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyStateChanged(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onResultsChanged(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids passed to updateLiveDataRegistration in
        // executeBindings. For example, id 0 is the recommended-items LiveData and bit 0x1.
        switch (localFieldId) {
            case 0:
                return onResultsChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onSubtitleChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onQueryChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onHintChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onFavoritesChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onEmptyStateChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 6:
                return onPlaceholderChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 24 is the view model's variable id. Any other id is reported as unhandled, so the caller
        // can try elsewhere.
        if (24 == variableId) {
            setViewModel((FavoritesViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(FavoritesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 appears in every view-model mask, such as 0x181, so a new view model refreshes
            // all outputs and re-registers every LiveData.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. Changes that arrive
            // during binding are then kept for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        FavoritesViewModel _viewModel = viewModel;

        // the subtitle shown in countText depends on the search view's current state
        long dirtyFlagsQuery = dirty & 0x18aL;
        if (dirtyFlagsQuery != 0) {
            // Only one of the two subtitle sources is marked: 0x400 for search and 0x200
            // otherwise. As a result only one of them is registered and read below.
            if (searchView.getCurrentState() == SearchView.SearchState.SEARCH) {
                dirty |= 0x400L;
            } else {
                dirty |= 0x200L;
            }
        }

        // initialize
        String placeholder = null;
        SearchView.SearchAction searchAction = null;
        String hint = null;
        String subtitle = null;
        int resultsVisibility = 0;
        int titleVisibility = 0;

        // 0x1f5 combines every mask read in this block, so the block is skipped when only a
        // subtitle bit changed.
        if ((dirty & 0x1f5L) != 0) {
            if ((dirty & 0x181L) != 0) {
                androidx.lifecycle.LiveData recommendedItemsLiveData = null;
                if (_viewModel != null) {
                    recommendedItemsLiveData = _viewModel.getListItems();
                }
                // Registration happens even with a null LiveData. This drops the observer left
                // from a previous view model.
                updateLiveDataRegistration(0, recommendedItemsLiveData);

                List recommended = null;
                if (recommendedItemsLiveData != null) {
                    recommended = (List) recommendedItemsLiveData.getValue();
                }

                boolean recommendedItemsIsEmpty = false;
                if (recommended != null) {
                    recommendedItemsIsEmpty = recommended.isEmpty();
                }
                // Bits 0x1000 and 0x800 only record the branch taken. No later code reads them.
                if (recommendedItemsIsEmpty) {
                    dirty |= 0x1000L;
                } else {
                    dirty |= 0x800L;
                }

                // A null list counts as not empty, so the results group stays visible until a list
                // actually arrives empty.
                resultsVisibility = ((recommendedItemsIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            if (((dirty & 0x180L) != 0) && (_viewModel != null)) {
                searchAction = _viewModel.getSearchListener();
            }

            if ((dirty & 0x184L) != 0) {
                androidx.lifecycle.LiveData subtitleGetValue = null;
                if (_viewModel != null) {
                    subtitleGetValue = _viewModel.getSelectedTitleLiveData();
                }
                updateLiveDataRegistration(2, subtitleGetValue);

                if (subtitleGetValue != null) {
                    subtitle = (String) subtitleGetValue.getValue();
                }
            }

            if ((dirty & 0x190L) != 0) {
                androidx.lifecycle.LiveData favoritesLiveData = null;
                if (_viewModel != null) {
                    favoritesLiveData = _viewModel.getSelectedItemsLiveData();
                }
                updateLiveDataRegistration(4, favoritesLiveData);

                List favorites = null;
                if (favoritesLiveData != null) {
                    favorites = (List) favoritesLiveData.getValue();
                }

                boolean subscriptionsIsEmpty = false;
                if (favorites != null) {
                    subscriptionsIsEmpty = favorites.isEmpty();
                }
                if (subscriptionsIsEmpty) {
                    dirty |= 0x4000L;
                } else {
                    dirty |= 0x2000L;
                }

                // The opposite of resultsVisibility: the title shows only when the favorites list
                // is empty. A null list hides it.
                titleVisibility = ((subscriptionsIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirty & 0x1a0L) != 0) {
                androidx.lifecycle.LiveData hintGetValue = null;
                if (_viewModel != null) {
                    hintGetValue = _viewModel.getHintMessageLiveData();
                }
                updateLiveDataRegistration(5, hintGetValue);

                if (hintGetValue != null) {
                    hint = (String) hintGetValue.getValue();
                }
            }

            if ((dirty & 0x1c0L) != 0) {
                androidx.lifecycle.LiveData placeholderGetValue = null;
                if (_viewModel != null) {
                    placeholderGetValue = _viewModel.getSearchPlaceHolderLiveData();
                }
                updateLiveDataRegistration(6, placeholderGetValue);

                if (placeholderGetValue != null) {
                    placeholder = (String) placeholderGetValue.getValue();
                }
            }
        }

        String subscriptionsSubtitle = null;
        String searchSubtitle = null;
        // 0x600 is set only by the search-state check above, so these reads happen only when
        // dirtyFlagsQuery was non-zero.
        if ((dirty & 0x600L) != 0) {
            if ((dirty & 0x200L) != 0) {
                androidx.lifecycle.LiveData subscriptionsSubtitleLiveData = null;
                if (_viewModel != null) {
                    subscriptionsSubtitleLiveData = _viewModel.getRecommendedTitleLiveData();
                }
                updateLiveDataRegistration(1, subscriptionsSubtitleLiveData);

                if (subscriptionsSubtitleLiveData != null) {
                    subscriptionsSubtitle = (String) subscriptionsSubtitleLiveData.getValue();
                }
            }

            if ((dirty & 0x400L) != 0) {
                androidx.lifecycle.LiveData searchSubtitleLiveData = null;
                if (_viewModel != null) {
                    searchSubtitleLiveData = _viewModel.getSearchResultsTitleLiveData();
                }
                updateLiveDataRegistration(3, searchSubtitleLiveData);

                if (searchSubtitleLiveData != null) {
                    searchSubtitle = (String) searchSubtitleLiveData.getValue();
                }
            }
        }

        long dirtyFlagsCount = dirty & 0x18aL;
        String shownSubtitle = null;
        if (dirtyFlagsCount != 0) {
            // The search state is checked again here rather than reusing the branch bits. Both
            // checks read it in the same pass, so they agree unless the state changed in between.
            shownSubtitle = ((searchView.getCurrentState() == SearchView.SearchState.SEARCH) ? searchSubtitle : subscriptionsSubtitle);
        }

        if ((dirty & 0x181L) != 0) {
            this.resultsGroup.setVisibility(resultsVisibility);
        }
        if ((dirty & 0x180L) != 0) {
            BindingAdapters.bindSearchAction(this.searchView, searchAction);
        }
        if ((dirty & 0x1c0L) != 0) {
            this.searchView.setHintText(placeholder);
        }
        if ((dirty & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((dirty & 0x190L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if (dirtyFlagsCount != 0) {
            TextViewBindingAdapter.setText(this.countText, shownSubtitle);
        }
        if ((dirty & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, hint);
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
            // Assigns rather than ORs: this replaces any pending bits with a full-rebind request.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
