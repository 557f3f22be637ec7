/*
 * Generated data binding for the movie search screen. The constructor maps 32 view slots, binds
 * twelve optional included filter items and tags the four search views. setViewModel and two
 * observed LiveData values (message state and page number) set dirty bits, and executeBindings
 * turns those bits into view updates. The fixed button and hint texts come from
 * DynamicTextProvider only on a full rebind. The message view's callbacks are refreshed when the
 * view model changes, and the message content on message or view-model changes. The counter text
 * and divider are shown only when the page number is above zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.drariza.anten.ui.film.search.SearchMovieViewModel;
import com.drariza.anten.widget.FilterExpandableLayout;
import com.drariza.anten.widget.MovieSearchView;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.animation.BindingAdapters;
import app.image.DynamicTextProvider;
import app.messageview.MessageViewBindingAdapter;

public class SearchMovieBindingImpl extends SearchMovieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no expressions go into slots 26 to 31. Going by the
        // constructor casts, these become the filter layout, root layout, result image, genre
        // layout, results list and shimmer.
        sViewsWithIds.put(2131362286, 26);
        sViewsWithIds.put(R.id.root_layout, 27);
        sViewsWithIds.put(2131362489, 28);
        sViewsWithIds.put(2131362128, 29);
        sViewsWithIds.put(R.id.resultsRecycler, 30);
        sViewsWithIds.put(2131362868, 31);
    }
    /**
     * Dirty bits: 0x1 means the message LiveData changed, 0x2 means the page-number LiveData
     * changed, 0x4 means the view model was set, 0x8 means rebind everything. 0x10 and 0x20 are
     * set only inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @Nullable
    private final FilterItemBinding mboundView17;
    @Nullable
    private final FilterItemBinding mboundView18;
    @Nullable
    private final FilterItemBinding mboundView19;
    @NonNull
    private final LinearLayout mboundView11;
    @Nullable
    private final FilterItemBinding mboundView20;
    @Nullable
    private final FilterItemBinding mboundView21;
    @Nullable
    private final FilterItemBinding mboundView22;
    @NonNull
    private final LinearLayout mboundView12;
    @Nullable
    private final FilterItemBinding mboundView23;
    @Nullable
    private final FilterItemBinding mboundView24;
    @Nullable
    private final FilterItemBinding mboundView25;
    @NonNull
    private final MessageView mboundView13;
    @NonNull
    private final LinearLayout mboundView9;
    @Nullable
    private final FilterItemBinding mboundView14;
    @Nullable
    private final FilterItemBinding mboundView15;
    @Nullable
    private final FilterItemBinding mboundView16;

    public SearchMovieBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots cover the bound views 0 to 13, the included filter items 14 to 25 and the
        // id-only views 26 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private SearchMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the message LiveData and 1 for the page-number LiveData.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[8]
            , (LinearLayout) bindings[29]
            , (FilterExpandableLayout) bindings[26]
            , (ImageView) bindings[28]
            , (RecyclerView) bindings[30]
            , (ConstraintLayout) bindings[27]
            , (AppCompatEditText) bindings[1]
            , (ShimmerFrameLayout) bindings[31]
            , (MovieSearchView) bindings[5]
            , (MovieSearchView) bindings[7]
            , (MovieSearchView) bindings[6]
            , (MovieSearchView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        this.searchButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Slots 14 to 25 hold included filter item layouts. Each is bound as a FilterItemBinding
        // only when mapBindings found a view for it, and stays null otherwise.
        Object includemboundView17 = bindings[17];
        this.mboundView17 = includemboundView17 != null ? FilterItemBinding.bind((View) includemboundView17) : null;
        Object includemboundView18 = bindings[18];
        this.mboundView18 = includemboundView18 != null ? FilterItemBinding.bind((View) includemboundView18) : null;
        Object includemboundView19 = bindings[19];
        this.mboundView19 = includemboundView19 != null ? FilterItemBinding.bind((View) includemboundView19) : null;
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        Object includemboundView20 = bindings[20];
        this.mboundView20 = includemboundView20 != null ? FilterItemBinding.bind((View) includemboundView20) : null;
        Object includemboundView21 = bindings[21];
        this.mboundView21 = includemboundView21 != null ? FilterItemBinding.bind((View) includemboundView21) : null;
        Object includemboundView22 = bindings[22];
        this.mboundView22 = includemboundView22 != null ? FilterItemBinding.bind((View) includemboundView22) : null;
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        Object includemboundView23 = bindings[23];
        this.mboundView23 = includemboundView23 != null ? FilterItemBinding.bind((View) includemboundView23) : null;
        Object includemboundView24 = bindings[24];
        this.mboundView24 = includemboundView24 != null ? FilterItemBinding.bind((View) includemboundView24) : null;
        Object includemboundView25 = bindings[25];
        this.mboundView25 = includemboundView25 != null ? FilterItemBinding.bind((View) includemboundView25) : null;
        this.mboundView13 = (MessageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        Object includemboundView14 = bindings[14];
        this.mboundView14 = includemboundView14 != null ? FilterItemBinding.bind((View) includemboundView14) : null;
        Object includemboundView15 = bindings[15];
        this.mboundView15 = includemboundView15 != null ? FilterItemBinding.bind((View) includemboundView15) : null;
        Object includemboundView16 = bindings[16];
        this.mboundView16 = includemboundView16 != null ? FilterItemBinding.bind((View) includemboundView16) : null;
        this.searchInput.setTag(null);
        // Unlike the other bound views, whose binding tags are cleared to null, the four search
        // views are given fixed string tags.
        this.genreSearchView.setTag("sv_genre");
        this.seasonSearchView.setTag("sv_season_year");
        this.teamSearchView.setTag("sv_team");
        this.filmSeriesSearchView.setTag("sv_film_series");
        this.counterText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full rebind; it is the only bit that refreshes the fixed
                // texts.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((SearchMovieViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchMovieViewModel ViewModel) {
        // This writes the superclass's bindable mViewModel slot, which executeBindings reads.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots used in executeBindings: 0 for the
        // message LiveData and 1 for the page number.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCounter((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData ViewModelLoadingState, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this LiveData dirty; any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCounter(androidx.lifecycle.LiveData ViewModelCounter, int fieldId) {
        switch (fieldId) {
            // Same pattern for the counter: fieldId 0 sets bit 0x2 and anything else is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SearchMovieViewModel ViewModel = mViewModel;
        String searchButtonText;
        String searchInputHint;
        String genreHint;
        String filmSeriesHint;
        String seasonYearHint;
        String teamHint;
        // These texts do not depend on the view model, so they are read only on a full pass.
        // Otherwise they are left null and never applied.
        if ((dirtyFlags & 0x8L) != 0) {
            searchButtonText = DynamicTextProvider.instance.applyButton();
            searchInputHint = DynamicTextProvider.searchFilmSeriesHint();
            genreHint = DynamicTextProvider.genreHint();
            filmSeriesHint = DynamicTextProvider.filmSeriesHint();
            seasonYearHint = DynamicTextProvider.seasonYearFilterArchiveHint();
            teamHint = DynamicTextProvider.teamFilterArchiveHint();
        } else {
            searchButtonText = null;
            searchInputHint = null;
            genreHint = null;
            filmSeriesHint = null;
            seasonYearHint = null;
            teamHint = null;
        }
        // viewModel.loadingState.getValue()
        MessageModel ViewModelLoadingStateGetValue;
        // viewModel.counter.getValue() > 0 ? View.VISIBLE : View.GONE
        int viewModelCounterGetValueGreaterThan0DividerDividerGONE;
        // viewModel.getMessageCallbacks()
        MessageView.MessageViewCallbacks ViewModelGetMessageCallbacks;
        // viewModel.counter.getValue().toString()
        String viewModelCounterGetValueJavaLangStringValueOf;
        // 0xf is any input bit. With none set, all derived values default to null or 0 and every
        // apply block below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            // Callbacks matter only after a view-model change or a full pass (0xc). The view
            // model's getter here is getMessageViewCallbacks.
            if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                ViewModelGetMessageCallbacks = ViewModel.getMessageViewCallbacks();
            } else {
                ViewModelGetMessageCallbacks = null;
            }
            // 0xd covers a message change, a view-model change or a full pass, the same mask that
            // gates applying the message.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData ViewModelLoadingState;
                if (ViewModel != null) {
                    ViewModelLoadingState = ViewModel.getMessageLiveData();
                } else {
                    ViewModelLoadingState = null;
                }
                // Points observable slot 0 at the view model's message LiveData, or clears it when
                // there is no view model, so later value changes come back as bit 0x1.
                updateLiveDataRegistration(0, ViewModelLoadingState);
                if (ViewModelLoadingState != null) {
                    ViewModelLoadingStateGetValue = (MessageModel) ViewModelLoadingState.getValue();
                } else {
                    ViewModelLoadingStateGetValue = null;
                }
            } else {
                ViewModelLoadingStateGetValue = null;
            }
            // 0xe covers a counter change, a view-model change or a full pass.
            long counterDirtyFlags = dirtyFlags & 0xeL;
            if (counterDirtyFlags != 0) {
                androidx.lifecycle.LiveData ViewModelCounter;
                if (ViewModel != null) {
                    ViewModelCounter = ViewModel.getPageNumber();
                } else {
                    ViewModelCounter = null;
                }
                // Slot 1 observes getPageNumber, so each new page number raises bit 0x2.
                updateLiveDataRegistration(1, ViewModelCounter);
                Integer ViewModelCounterGetValue;
                if (ViewModelCounter != null) {
                    ViewModelCounterGetValue = (Integer) ViewModelCounter.getValue();
                } else {
                    ViewModelCounterGetValue = null;
                }
                // A null page number gives null text rather than the string "null".
                viewModelCounterGetValueJavaLangStringValueOf = ViewModelCounterGetValue != null ? ViewModelCounterGetValue.toString() : null;
                // safeUnbox turns null into 0, so a missing page number counts as not above zero.
                boolean viewModelCounterGetValueGreaterThan0 = ViewDataBinding.safeUnbox(ViewModelCounterGetValue) > 0;
                if (counterDirtyFlags != 0) {
                    dirtyFlags |= viewModelCounterGetValueGreaterThan0 ? 0x20L : 0x10L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. Page 3 gives the text "3" and visible
                // views; page 0 or null hides both the counter and the divider.
                viewModelCounterGetValueGreaterThan0DividerDividerGONE = viewModelCounterGetValueGreaterThan0 ? 0 : 8;
            } else {
                viewModelCounterGetValueJavaLangStringValueOf = null;
                // These defaults are never shown: the block that applies them needs one of the 0xe
                // bits, and this branch runs only when none of them is set.
                viewModelCounterGetValueGreaterThan0DividerDividerGONE = 0;
            }
        } else {
            viewModelCounterGetValueJavaLangStringValueOf = null;
            ViewModelLoadingStateGetValue = null;
            viewModelCounterGetValueGreaterThan0DividerDividerGONE = 0;
            ViewModelGetMessageCallbacks = null;
        }
        // Applies the fixed texts from the full-pass branch: the button label, the input hint and
        // one hint for each search view.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.searchButton, searchButtonText);
            this.searchInput.setHint(searchInputHint);
            BindingAdapters.bindMovieSearchHint(this.genreSearchView, genreHint);
            BindingAdapters.bindMovieSearchHint(this.seasonSearchView, seasonYearHint);
            BindingAdapters.bindMovieSearchHint(this.teamSearchView, teamHint);
            BindingAdapters.bindMovieSearchHint(this.filmSeriesSearchView, filmSeriesHint);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The callbacks go to mboundView13, the MessageView in slot 13.
            MessageViewBindingAdapter.setCallbacks(this.mboundView13, ViewModelGetMessageCallbacks);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView13.bind(ViewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The counter text, the counter's visibility and the divider's visibility are updated
            // together, so the divider always follows the counter.
            TextViewBindingAdapter.setText(this.counterText, viewModelCounterGetValueJavaLangStringValueOf);
            this.counterText.setVisibility(viewModelCounterGetValueGreaterThan0DividerDividerGONE);
            this.divider.setVisibility(viewModelCounterGetValueGreaterThan0DividerDividerGONE);
        }
    }
}
