/*
 * Binds a movie category screen's view model to its message view and its sort filter hint. The
 * layout holds a filter view, a list and a shimmer placeholder, plus four linear layouts and
 * twelve included filter item bindings. executeBindings reads the view model's message LiveData
 * and registers it as observed local field 0, so value changes set bit 0 through onFieldChange. It
 * then passes the current value and the view model's callbacks to the message view; the hint is
 * read from a static provider only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.drariza.anten.ui.film.category.CategoryMovieViewModel;
import com.drariza.anten.ui.film.category.MovieOrderFilterView;

import app.animation.BindingAdapters;
import app.messageview.MessageViewBindingAdapter;
import app.image.DynamicTextProvider;
import viewmodel.BaseViewModel2;

public class MovieCategoryBindingImpl extends CategoryMovieBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list and the shimmer layout are found by id into slots 19 and 20, after the tagged slots
     * 0 to 18.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 19);
        sViewsWithIds.put(R.id.shimmer_layout, 20);
    }
    // bit 0: message live data, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Each included binding is null when the view at its slot is missing from the inflated layout,
     * so each is built behind a null check.
     */
    @Nullable
    private final FilterItemBinding mboundView21;
    @Nullable
    private final FilterItemBinding mboundView22;
    @Nullable
    private final FilterItemBinding mboundView23;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final FilterItemBinding mboundView31;
    @Nullable
    private final FilterItemBinding mboundView32;
    @Nullable
    private final FilterItemBinding mboundView33;
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private final FilterItemBinding mboundView41;
    @Nullable
    private final FilterItemBinding mboundView42;
    @Nullable
    private final FilterItemBinding mboundView43;
    @NonNull
    private final LinearLayout mboundView5;
    @Nullable
    private final FilterItemBinding mboundView51;
    @Nullable
    private final FilterItemBinding mboundView52;
    @Nullable
    private final FilterItemBinding mboundView53;
    @NonNull
    private final MessageView mboundView6;

    public MovieCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: root 0, filter view 1, the four linear layouts 2 to 5, the message view 6, the
        // twelve included rows 7 to 18, and the two views found by id at 19 and 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MovieCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which executeBindings fills
        // with the message LiveData.
        super(bindingComponent, root, 1
            , (MovieOrderFilterView) bindings[1]
            , (RecyclerView) bindings[19]
            , (ShimmerFrameLayout) bindings[20]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[7] != null ? FilterItemBinding.bind((View) bindings[7]) : null;
        this.mboundView22 = bindings[8] != null ? FilterItemBinding.bind((View) bindings[8]) : null;
        this.mboundView23 = bindings[9] != null ? FilterItemBinding.bind((View) bindings[9]) : null;
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = bindings[10] != null ? FilterItemBinding.bind((View) bindings[10]) : null;
        this.mboundView32 = bindings[11] != null ? FilterItemBinding.bind((View) bindings[11]) : null;
        this.mboundView33 = bindings[12] != null ? FilterItemBinding.bind((View) bindings[12]) : null;
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = bindings[13] != null ? FilterItemBinding.bind((View) bindings[13]) : null;
        this.mboundView42 = bindings[14] != null ? FilterItemBinding.bind((View) bindings[14]) : null;
        this.mboundView43 = bindings[15] != null ? FilterItemBinding.bind((View) bindings[15]) : null;
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = bindings[16] != null ? FilterItemBinding.bind((View) bindings[16]) : null;
        this.mboundView52 = bindings[17] != null ? FilterItemBinding.bind((View) bindings[17]) : null;
        this.mboundView53 = bindings[18] != null ? FilterItemBinding.bind((View) bindings[18]) : null;
        this.mboundView6 = (MessageView) bindings[6];
        this.mboundView6.setTag(null);
        this.list.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, cast to CategoryMovieViewModel.
        if (25 == variableId) {
            setViewModel((CategoryMovieViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read both the message LiveData and the callbacks, so
     * switching view models moves the observation to the new model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable CategoryMovieViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the message LiveData; no other local field exists.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind; only field id 0 counts, and the
     * LiveData argument itself is not inspected.
     */
    private boolean onLiveDataChanged(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        BaseViewModel2 viewModel = this.viewModel;
        String movieSortingHint = null;
        MessageModel viewModelMessageValue = null;
        MessageView.MessageViewCallbacks viewModelMessageCallbacks = null;

        // Any bit triggers the message read: a LiveData change, a new view model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.LiveData viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessageLiveData();
                }
                // Re-registering on each pass keeps slot 0 on the current LiveData; passing null
                // when there is no view model drops the old observation.
                updateLiveDataRegistration(0, viewModelMessage);

                if (viewModelMessage != null) {
                    // A LiveData with no value yet yields null, and the message view receives that
                    // null.
                    viewModelMessageValue = (MessageModel) viewModelMessage.getValue();
                }

                // The callbacks depend only on the view model, so a change of the LiveData alone
                // (bit 0x1) skips re-reading them.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.messageCallbacks
                            viewModelMessageCallbacks = viewModel.getMessageViewCallbacks();
                        }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The hint takes no input, so it is computed once per full rebind.
            movieSortingHint = DynamicTextProvider.movieSortingHint();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: flags of 0x1 from a new message value skip both this step and the hint, and
            // only rebind the message in the next step.
            MessageViewBindingAdapter.setCallbacks(this.mboundView6, viewModelMessageCallbacks);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView6.bind(viewModelMessageValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindMovieOrderFilterHint(this.filterView, movieSortingHint);
        }
    }
}
