/*
 * Binds the archived program detail screen from two variables, a view model and a program detail
 * record, and also observes the view model's loading LiveData. Each setter and each LiveData
 * change raises its own bit in dirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the bits, first computes only the values whose inputs changed, then writes them to the
 * views in a second pass. The loading value switches between the poster image and the progress
 * bar, the detail supplies the description and the date display, and three labels are read from
 * DynamicTextProvider on full invalidation only.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drariza.anten.R;

public class ArchiveProgramDetailBinding extends ArchiveProgramInfoBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots in the array that
     * mapBindings returns, so the constructor can pass them to the superclass by index.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rateButton, 8);
        viewsWithIds.put(R.id.events, 9);
        viewsWithIds.put(R.id.eventsContent, 10);
        viewsWithIds.put(R.id.episodesLayout, 11);
        viewsWithIds.put(R.id.separator, 12);
        viewsWithIds.put(R.id.seasonsTabLayout, 13);
        viewsWithIds.put(R.id.seasonsRecyclerView, 14);
    }


    @NonNull
    private final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * Bits: 0x1 loading LiveData changed, 0x2 new view model, 0x4 new detail, 0x8 full
     * invalidation; higher bits appear only on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public ArchiveProgramDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {

        // Fifteen slots: 0 to 7 are views tagged for binding in the layout, and 8 to 14 are the
        // views listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private ArchiveProgramDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData slot used in executeBindings. Views go
        // to the superclass in its own parameter order, not slot order: slot 7 becomes
        // primaryButton and slot 6 secondaryButton. Swapping two arguments of the same type still
        // compiles but binds the wrong view.
        super(bindingComponent, root, 1, (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[6], (android.widget.LinearLayout) bindings[11], (com.drariza.anten.widget.EventsExpandableLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[13], (android.widget.TextView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.view.View) bindings[12]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.posterImage.setTag(null);
        // Slots 0 and 3 are kept in private fields of this class; executeBindings writes the
        // progress bar's visibility, while the scroll container only needs its tag cleared.
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        // The first pass runs with only bit 0x8, which passes all three masks 0x8, 0xb and 0xc, so
        // every view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits, since 0x8 alone already selects every block in
            // executeBindings.
            dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 25 and 17 are the ids setViewModel and setDetail announce; any other id returns
        // false.
        if (25 == variableId) {
            setViewModel((com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailViewModel) variable);
        } else if (17 == variableId) {
            setDetail((com.drariza.anten.data.response.ProgramResponseModel.Detail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.drariza.anten.data.response.ProgramResponseModel.Detail Detail) {
        this.detail = Detail;
        synchronized (this) {
            // Only mask 0xc includes bit 0x4, so a new detail refreshes the description and date
            // text without touching the loading views or the labels.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in mask 0xb, so a new view model re-reads getLoading, registers that
            // LiveData in slot 0 instead of the old one, and recomputes both visibilities.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the slot where executeBindings registers the loading LiveData,
                // so only changes to that LiveData arrive here.
                return onModelLoadingChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onModelLoadingChanged(androidx.lifecycle.LiveData ModelLoading, int fieldId) {
        // A LiveData value change is reported with field id 0; any other id leaves the flags alone
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock; a change that arrives during the pass sets a new
            // bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailViewModel viewModel = this.viewModel;
        // viewModel != null? viewModel.getLoading() : null
        androidx.lifecycle.LiveData viewModelLoading = null;
        // current value of viewModel.getLoading()
        java.lang.Boolean viewModelLoadingGet = null;
        // detail
        com.drariza.anten.data.response.ProgramResponseModel.Detail detail = this.detail;
        // detail.getDescription()
        java.lang.String detailDescription = null;
        // ViewDataBinding.safeUnbox(viewModelLoadingGet)
        boolean viewModelLoadingGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        // ViewDataBinding.safeUnbox(viewModelLoadingGet)? View.INVISIBLE : View.VISIBLE
        int viewModelLoadingGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelDynamicProviderPackageFeedbackButtonLabel = null;
        // ViewDataBinding.safeUnbox(viewModelLoadingGet) ? View.VISIBLE : View.GONE
        int viewModelLoadingGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDynamicProviderPackageShareButtonLabel = null;
        java.lang.String viewModelDynamicProviderPackageTitle = null;

        // The labels depend on no variable, so they are fetched only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {


            viewModelDynamicProviderPackageFeedbackButtonLabel = app.image.DynamicTextProvider.programDetailFeedbackButton();
            viewModelDynamicProviderPackageTitle = app.image.DynamicTextProvider.archiveEventHeaderTitle();
            viewModelDynamicProviderPackageShareButtonLabel = app.image.DynamicTextProvider.programDetailShareButton();
        }
        // Mask 0xb = 0x1 | 0x2 | 0x8: a loading change, a new view model or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {


            // viewModel != null? viewModel.getLoading() : null
            viewModelLoading = ((viewModel != null) ? viewModel.getLoading() : null);

            // Registering under local field 0 routes later value changes through onFieldChange;
            // passing null leaves that slot observing nothing.
            updateLiveDataRegistration(0, viewModelLoading);


            // A null LiveData and a null current value both become false after safeUnbox, which is
            // treated as not loading.
            if (viewModelLoading != null) {
                // read the current loading value
                viewModelLoadingGet = (java.lang.Boolean) viewModelLoading.getValue();
            }


            // ViewDataBinding.safeUnbox(viewModelLoadingGet)
            viewModelLoadingGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelLoadingGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // ViewDataBinding.safeUnbox(viewModelLoadingGet)? View.INVISIBLE : View.VISIBLE
            viewModelLoadingGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewINVISIBLEViewVISIBLE = ((viewModelLoadingGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) ? (4) : (0));
            // ViewDataBinding.safeUnbox(viewModelLoadingGet) ? View.VISIBLE : View.GONE
            viewModelLoadingGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewVISIBLEViewGONE = ((viewModelLoadingGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) ? (0) : (8));
        }
        // Mask 0xc = 0x4 | 0x8; a null detail leaves the description null, and that null still
        // goes to the adapters below.
        if ((dirtyFlags & 0xcL) != 0) {


            if (detail != null) {
                // read detail.getDescription()
                detailDescription = detail.getDescription();
            }
        }

        // These writes use the same 0x8 test as the fetch above, so they never see labels left
        // null by a skipped fetch.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelDynamicProviderPackageFeedbackButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, viewModelDynamicProviderPackageShareButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDynamicProviderPackageTitle);
        }
        // Example: loading true gives the poster 4 (INVISIBLE) and the progress bar 0 (VISIBLE);
        // false or null gives the poster 0 (VISIBLE) and the progress bar 8 (GONE). INVISIBLE
        // keeps the poster's layout space while loading.
        if ((dirtyFlags & 0xbL) != 0) {

            this.posterImage.setVisibility(viewModelLoadingGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(viewModelLoadingGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The description adapter gets only the text, while the date adapter gets the whole
            // detail object, which may be null.
            app.animation.BindingAdapters.bindTextValue(this.descriptionText, detailDescription);
            app.animation.BindingAdapters.bindDetailDisplayDate(this.ratingText, detail);
        }
    }
}
