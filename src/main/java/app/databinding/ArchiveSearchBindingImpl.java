/*
 * Connects the archive search layout to an archive view model. It finds the views, fills in the
 * search and filter hints, passes state and content to the message view, and shows the active
 * filter count only when it is above zero. Changes are tracked as bits in mDirtyFlags:
 * setViewModel, the two observed LiveData values and invalidateAll each set a bit, and
 * requestRebind schedules a pass. executeBindings then clears the bits and updates only the views
 * whose inputs changed. Eleven included shimmer placeholder rows are separate bindings, and this
 * class forwards invalidation, pending checks, lifecycle owner and execution to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.drariza.anten.BR;
import com.drariza.anten.R;

public class ArchiveSearchBindingImpl extends ArchiveBinding {

    /**
     * Describes the layouts included inside this one. It is filled once in the static block and
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the views array built by mapBindings: slots 21 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 29 matches the slot count passed to mapBindings. Slots 0 to 9 hold this
        // layout's own views, 10 to 20 the included rows, and 21 to 28 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // All eleven includes sit inside the view at slot 8, the shimmerRows container. They land
        // in slots 10 to 20 in layout order: a header and three program rows, a header and two
        // rows, then a header and three rows.
        sIncludes.setIncludes(8, new String[]{"list_row_section_header_shimmer", "list_row_program_normal_shimmer",
                        "list_row_program_normal_shimmer", "list_row_program_normal_shimmer", "list_row_section_header_shimmer",
                        "list_row_program_normal_shimmer", "list_row_program_normal_shimmer", "list_row_section_header_shimmer",
                        "list_row_program_normal_shimmer", "list_row_program_normal_shimmer", "list_row_program_normal_shimmer"},
                new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                new int[]{2131558669, 2131558657, 2131558657, 2131558657, 2131558669, 2131558657, 2131558657, 2131558669, 2131558657, 2131558657, 2131558657});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textDownText, 21);
        sViewsWithIds.put(R.id.textRetryText, 22);
        sViewsWithIds.put(R.id.filterLayout, 23);
        sViewsWithIds.put(R.id.resultLayout, 24);
        sViewsWithIds.put(R.id.toggle, 25);
        sViewsWithIds.put(R.id.list, 26);
        sViewsWithIds.put(R.id.shimmer_list, 27);
        sViewsWithIds.put(R.id.outer_programs, 28);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Container at slot 8 that holds the included placeholder rows.
     */
    @NonNull
    private final android.widget.LinearLayout shimmerRows;
    /**
     * Included placeholder bindings. Each is registered with setContainedBinding in the
     * constructor, and this class forwards invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings to every one of them.
     */
    @Nullable
    private final PlaceholderBinding sectionHeaderShimmer1;
    @Nullable
    private final ItemInfoBinding programShimmer7;
    @Nullable
    private final ItemInfoBinding programShimmer8;
    @Nullable
    private final ItemInfoBinding programShimmer1;
    @Nullable
    private final ItemInfoBinding programShimmer2;
    @Nullable
    private final ItemInfoBinding programShimmer3;
    @Nullable
    private final PlaceholderBinding sectionHeaderShimmer2;
    @Nullable
    private final ItemInfoBinding programShimmer4;
    @Nullable
    private final ItemInfoBinding programShimmer5;
    @Nullable
    private final PlaceholderBinding sectionHeaderShimmer3;
    @Nullable
    private final ItemInfoBinding programShimmer6;
    /**
     * Slot 9. It receives both the callbacks and the current message from the view model in
     * executeBindings.
     */
    @NonNull
    private final com.drariza.anten.armoury.messageview.MessageView messageView;
    // The filter count text; the base binding holds the same view as its emptyView.
    @NonNull
    private final android.widget.TextView textRetryTextOuter;
    /**
     * Starts at -1 (every bit set), but the constructor's call to invalidateAll replaces it with
     * 0x8 before any pass runs. The bits are: 0x1 when the message LiveData changes, 0x2 when the
     * filter count LiveData changes, 0x4 when the view model is replaced, and 0x8 for a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and returns the 29-slot array that
     * the private constructor unpacks.
     */
    public ArchiveSearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the slots for the base binding's views in the order its constructor expects. The 2 is
     * the number of observed fields, matching local field ids 0 and 1 used by
     * updateLiveDataRegistration and onFieldChange. Slot 21 is a ViewStub, wrapped in a
     * ViewStubProxy.
     */
    private ArchiveSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] locals) {
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) locals[26]
                , (com.drariza.anten.widget.FilterExpandableLayout) locals[23]
                , (android.widget.ImageView) locals[25]
                , (androidx.recyclerview.widget.RecyclerView) locals[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) locals[24]
                , (androidx.appcompat.widget.AppCompatEditText) locals[1]
                , (com.facebook.shimmer.ShimmerFrameLayout) locals[27]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) locals[21])
                , (com.drariza.anten.widget.FilterSearchView) locals[5]
                , (com.drariza.anten.widget.FilterSearchView) locals[7]
                , (com.drariza.anten.widget.FilterSearchView) locals[4]
                , (com.drariza.anten.widget.FilterSearchView) locals[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) locals[22]
                , (android.widget.TextView) locals[3]
                , (android.view.View) locals[2]
        );


        final Object[] bindings = locals;

        this.textRetryTextOuter = (android.widget.TextView) bindings[2];
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.coordinatorLayout.setTag(null);
        this.shimmerRows = (android.widget.LinearLayout) bindings[8];
        this.shimmerRows.setTag(null);
        this.sectionHeaderShimmer1 = (PlaceholderBinding) bindings[10];
        // Makes this binding the row's containing binding, so a rebind the row requests is routed
        // through this one.
        this.setContainedBinding(this.sectionHeaderShimmer1);
        this.programShimmer7 = (ItemInfoBinding) bindings[19];
        this.setContainedBinding(this.programShimmer7);
        this.programShimmer8 = (ItemInfoBinding) bindings[20];
        this.setContainedBinding(this.programShimmer8);
        this.programShimmer1 = (ItemInfoBinding) bindings[11];
        this.setContainedBinding(this.programShimmer1);
        this.programShimmer2 = (ItemInfoBinding) bindings[12];
        this.setContainedBinding(this.programShimmer2);
        this.programShimmer3 = (ItemInfoBinding) bindings[13];
        this.setContainedBinding(this.programShimmer3);
        this.sectionHeaderShimmer2 = (PlaceholderBinding) bindings[14];
        this.setContainedBinding(this.sectionHeaderShimmer2);
        this.programShimmer4 = (ItemInfoBinding) bindings[15];
        this.setContainedBinding(this.programShimmer4);
        this.programShimmer5 = (ItemInfoBinding) bindings[16];
        this.setContainedBinding(this.programShimmer5);
        this.sectionHeaderShimmer3 = (PlaceholderBinding) bindings[17];
        this.setContainedBinding(this.sectionHeaderShimmer3);
        this.programShimmer6 = (ItemInfoBinding) bindings[18];
        this.setContainedBinding(this.programShimmer6);
        this.messageView = (com.drariza.anten.armoury.messageview.MessageView) bindings[9];
        this.messageView.setTag(null);
        this.queryInput.setTag(null);
        // Once the stub in slot 21 is inflated, its binding is attached to this one. Until then
        // executeBindings skips it.
        this.emptyState.setContainingBinding(this);
        // The four filter views are given fixed string tags instead of null.
        this.genreFilter.setTag("sv_competition");
        this.yearFilter.setTag("sv_season_year");
        this.countryFilter.setTag("sv_sport");
        this.typeFilter.setTag("sv_team");
        this.textRetryTextOuter.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 is inside every mask executeBindings tests (0x8, 0xc,
            // 0xd, 0xe), so this one bit refreshes every view.
            mDirtyFlags = 0x8L;
        }
        // The included rows are invalidated after the lock is released, and then one rebind is
        // requested for the whole tree.
        sectionHeaderShimmer1.invalidateAll();
        programShimmer1.invalidateAll();
        programShimmer2.invalidateAll();
        programShimmer3.invalidateAll();
        sectionHeaderShimmer2.invalidateAll();
        programShimmer4.invalidateAll();
        programShimmer5.invalidateAll();
        sectionHeaderShimmer3.invalidateAll();
        programShimmer6.invalidateAll();
        programShimmer7.invalidateAll();
        programShimmer8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own dirty bits first, then each included row in turn, returning at the
            // first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionHeaderShimmer1.hasPendingBindings()) {
            return true;
        }
        if (programShimmer1.hasPendingBindings()) {
            return true;
        }
        if (programShimmer2.hasPendingBindings()) {
            return true;
        }
        if (programShimmer3.hasPendingBindings()) {
            return true;
        }
        if (sectionHeaderShimmer2.hasPendingBindings()) {
            return true;
        }
        if (programShimmer4.hasPendingBindings()) {
            return true;
        }
        if (programShimmer5.hasPendingBindings()) {
            return true;
        }
        if (sectionHeaderShimmer3.hasPendingBindings()) {
            return true;
        }
        if (programShimmer6.hasPendingBindings()) {
            return true;
        }
        if (programShimmer7.hasPendingBindings()) {
            return true;
        }
        if (programShimmer8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false, telling the caller the variable does not belong to
        // this layout.
        if (25 == variableId) {
            setViewModel((com.drariza.anten.ui.archive.ArchiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drariza.anten.ui.archive.ArchiveViewModel ViewModel) {
        // The field is written before bit 0x4 is set, so a pass started by requestRebind reads the
        // new model. notifyPropertyChanged(25) then tells property listeners that the model
        // changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included row, so the rows share this binding's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        sectionHeaderShimmer1.setLifecycleOwner(lifecycleOwner);
        programShimmer1.setLifecycleOwner(lifecycleOwner);
        programShimmer2.setLifecycleOwner(lifecycleOwner);
        programShimmer3.setLifecycleOwner(lifecycleOwner);
        sectionHeaderShimmer2.setLifecycleOwner(lifecycleOwner);
        programShimmer4.setLifecycleOwner(lifecycleOwner);
        programShimmer5.setLifecycleOwner(lifecycleOwner);
        sectionHeaderShimmer3.setLifecycleOwner(lifecycleOwner);
        programShimmer6.setLifecycleOwner(lifecycleOwner);
        programShimmer7.setLifecycleOwner(lifecycleOwner);
        programShimmer8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the message
        // LiveData, 1 for the filter count. Returning true lets the base class schedule a rebind;
        // any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMessageLiveData((androidx.lifecycle.LiveData<com.drariza.anten.armoury.messageview.data.MessageModel>) object, fieldId);
            case 1:
                return onChangeViewModelFilterCountLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessageLiveData(androidx.lifecycle.LiveData<com.drariza.anten.armoury.messageview.data.MessageModel> ViewModelMessageLiveData, int fieldId) {
        // Only whole-object changes (BR._all, which is what a LiveData change reports) mark bit
        // 0x1. Any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterCountLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFilterCountLiveData, int fieldId) {
        // Same rule as the message handler, but it marks bit 0x2 for the filter count.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelFilterCountLiveDataGetValue = null;
        java.lang.String viewModelFilterCountLiveDataGetValueToString = null;
        int filterCountVisibility = 0;
        com.drariza.anten.ui.archive.ArchiveViewModel viewModel = this.mViewModel;
        int filterCount = 0;
        com.drariza.anten.armoury.messageview.data.MessageModel viewModelMessageLiveDataGetValue = null;
        com.drariza.anten.armoury.messageview.MessageView.MessageViewCallbacks viewModelMessageState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFilterCountLiveData = null;
        androidx.lifecycle.LiveData<com.drariza.anten.armoury.messageview.data.MessageModel> viewModelMessageLiveData = null;
        java.lang.String queryInputAndroidStringSearchArchiveHint = null;
        boolean hasFilters = false;
        java.lang.String genreFilterAndroidStringCompetitionFilterArchiveHint = null;
        java.lang.String yearFilterAndroidStringSeasonYearFilterArchiveHint = null;
        java.lang.String countryFilterAndroidStringSportFilterArchiveHint = null;
        java.lang.String typeFilterAndroidStringTeamFilterArchiveHint = null;

        // Hint texts are read only on a full refresh (0x8). A change to the provided texts
        // therefore shows up only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // read DynamicTextProvider.searchArchiveHint()
            queryInputAndroidStringSearchArchiveHint = app.image.DynamicTextProvider.searchArchiveHint();
            // read DynamicTextProvider.sportFilterArchiveHint()
            countryFilterAndroidStringSportFilterArchiveHint = app.image.DynamicTextProvider.sportFilterArchiveHint();
            // read DynamicTextProvider.teamFilterArchiveHint()
            typeFilterAndroidStringTeamFilterArchiveHint = app.image.DynamicTextProvider.teamFilterArchiveHint();
            // read DynamicTextProvider.seasonYearFilterArchiveHint()
            yearFilterAndroidStringSeasonYearFilterArchiveHint = app.image.DynamicTextProvider.seasonYearFilterArchiveHint();
            // read DynamicTextProvider.competitionFilterArchiveHint()
            genreFilterAndroidStringCompetitionFilterArchiveHint = app.image.DynamicTextProvider.competitionFilterArchiveHint();
        }
        // 0xc means the view model was replaced or a full refresh is due. The callbacks come from
        // the model, so a null model leaves them null and the message view is given null
        // callbacks.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.messageState
                viewModelMessageState = viewModel.getMessageViewCallbacks();
            }
        }
        // 0xd adds the message LiveData bit. With a null model, slot 0 is re-registered with null,
        // which drops any observer on the previous model's LiveData, and the message value stays
        // null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.messageLiveData
                viewModelMessageLiveData = viewModel.getMessageLiveData();
            }
            updateLiveDataRegistration(0, viewModelMessageLiveData);


            if (viewModelMessageLiveData != null) {
                // read viewModel.messageLiveData.getValue()
                viewModelMessageLiveDataGetValue = viewModelMessageLiveData.getValue();
            }
        }
        // 0xe adds the filter count bit. Example: if the count LiveData holds 3, the text is "3",
        // filterCount is 3, hasFilters is true and the views are VISIBLE. A value of 0 gives "0"
        // and GONE. null gives null text and, because safeUnbox turns null into 0, also GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.filterCountLiveData
                viewModelFilterCountLiveData = viewModel.getFilterCountLiveData();
            }
            updateLiveDataRegistration(1, viewModelFilterCountLiveData);


            if (viewModelFilterCountLiveData != null) {
                // read viewModel.filterCountLiveData.getValue()
                viewModelFilterCountLiveDataGetValue = viewModelFilterCountLiveData.getValue();
            }


            if (viewModelFilterCountLiveDataGetValue != null) {
                // read viewModel.filterCountLiveData.getValue().toString()
                viewModelFilterCountLiveDataGetValueToString = viewModelFilterCountLiveDataGetValue.toString();
            }

            // read safeUnbox(viewModel.filterCountLiveData.getValue())
            filterCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterCountLiveDataGetValue);
            // read safeUnbox(viewModel.filterCountLiveData.getValue()) > 0
            hasFilters = (filterCount) > (0);
            if ((dirtyFlags & 0xeL) != 0) {
                if (hasFilters) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read safeUnbox(viewModel.filterCountLiveData.getValue()) > 0 ? View.VISIBLE : View.GONE
            filterCountVisibility = (hasFilters) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The callbacks are applied before the message is bound, and each update runs only when
        // its own inputs were marked dirty.
        if ((dirtyFlags & 0xcL) != 0) {
            app.messageview.MessageViewBindingAdapter.setMessageState(this.messageView, viewModelMessageState);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.messageView.bind(viewModelMessageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.queryInput.setHint(queryInputAndroidStringSearchArchiveHint);
            app.animation.BindingAdapters.bindFilterSearchHint(this.genreFilter, genreFilterAndroidStringCompetitionFilterArchiveHint);
            app.animation.BindingAdapters.bindFilterSearchHint(this.yearFilter, yearFilterAndroidStringSeasonYearFilterArchiveHint);
            app.animation.BindingAdapters.bindFilterSearchHint(this.countryFilter, countryFilterAndroidStringSportFilterArchiveHint);
            app.animation.BindingAdapters.bindFilterSearchHint(this.typeFilter, typeFilterAndroidStringTeamFilterArchiveHint);
        }
        // The count text and titleText share one visibility, so both are hidden whenever the count
        // is not above zero.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRetryTextOuter, viewModelFilterCountLiveDataGetValueToString);
            this.textRetryTextOuter.setVisibility(filterCountVisibility);
            this.titleText.setVisibility(filterCountVisibility);
        }
        // The included rows run their own pending bindings after this binding's views are updated.
        executeBindingsOn(sectionHeaderShimmer1);
        executeBindingsOn(programShimmer1);
        executeBindingsOn(programShimmer2);
        executeBindingsOn(programShimmer3);
        executeBindingsOn(sectionHeaderShimmer2);
        executeBindingsOn(programShimmer4);
        executeBindingsOn(programShimmer5);
        executeBindingsOn(sectionHeaderShimmer3);
        executeBindingsOn(programShimmer6);
        executeBindingsOn(programShimmer7);
        executeBindingsOn(programShimmer8);
        // the stub's binding only exists once it has been inflated
        if (emptyState.getBinding() != null) {
            executeBindingsOn(emptyState.getBinding());
        }
    }
}
