/*
 * Binds a program detail object to the header views of a program detail screen and drives six
 * included bindings: one featured content section and five shimmer placeholders. setDetail raises
 * bit 0x4 and requests a rebind, while invalidateAll raises bit 0x8 and also invalidates every
 * included binding. executeBindings writes the logos, thumbnail and titles of the detail when bit
 * 0x4 or 0x8 is set, and then always runs each included binding. setLifecycleOwner and
 * hasPendingBindings forward to all six included bindings, so the screen reports pending work
 * while any of them has some.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drariza.anten.R;

public class ProgramDetailBinding9 extends ProgramDetailBinding8  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots in total. Include metadata is attached to the container view whose
        // slot is the first argument of setIncludes.
        sIncludes = new IncludedLayouts(26);
        // The view in slot 1 contains the featured content include, and its binding is placed in
        // slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_featured_content"},
            new int[] {10},
            new int[] {R.layout.layout_featured_content});
        // The view in slot 9 holds five shimmer includes, placed in slots 11 through 15 in the
        // same order as the names and layout ids.
        sIncludes.setIncludes(9, 
            new String[] {"list_row_program_detail_info_shimmer", "list_row_program_description_shimmer", "list_row_program_detail_date_shimmer", "list_row_program_detail_time_shimmer", "list_row_program_detail_action_shimmer"},
            new int[] {11, 12, 13, 14, 15},
            new int[] {R.layout.list_row_program_detail_info_shimmer, R.layout.list_row_program_description_shimmer, R.layout.list_row_program_detail_date_shimmer, R.layout.list_row_program_detail_time_shimmer, R.layout.list_row_program_detail_action_shimmer});
        // Views that have ids but no binding tags get slots 16 to 25 so the base class can expose
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 16);
        sViewsWithIds.put(R.id.share, 17);
        sViewsWithIds.put(R.id.favorite, 18);
        sViewsWithIds.put(R.id.like, 19);
        sViewsWithIds.put(R.id.detailsContainer, 20);
        sViewsWithIds.put(R.id.tabs, 21);
        sViewsWithIds.put(R.id.featuredTabShimmer, 22);
        sViewsWithIds.put(R.id.vpTabItems, 23);
        sViewsWithIds.put(R.id.backdropContent, 24);
        sViewsWithIds.put(R.id.generesView, 25);
    }
    // views
    private final android.widget.FrameLayout featuredContainer;
    @NonNull
    private final android.widget.LinearLayout detailsContainer;
    @NonNull
    private final androidx.databinding.ViewDataBinding infoShimmerLayout;
    @NonNull
    private final androidx.databinding.ViewDataBinding descriptionShimmerLayout;
    @NonNull
    private final androidx.databinding.ViewDataBinding dateShimmerLayout;
    @NonNull
    private final androidx.databinding.ViewDataBinding timeShimmerLayout;
    @NonNull
    private final androidx.databinding.ViewDataBinding actionShimmerLayout;

    public ProgramDetailBinding9(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 26 must cover the highest slot used above, which is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ProgramDetailBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of locally observed fields. Field 0 is the included
        // featured section in slot 10, handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.view.View) bindings[20]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (app.databinding.ListSectionBinding2) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        this.appBar.setTag(null);
        this.firstIcon.setTag(null);
        this.thirdIcon2.setTag(null);
        this.thirdIcon.setTag(null);
        // Registering the included binding ties it to this parent for rebinding and lifecycle.
        setContainedBinding(this.listSectionHeader);
        // Slot 0 is the root and slot 9 the shimmer container; both are kept as private fields
        // here.
        this.featuredContainer = (android.widget.FrameLayout) bindings[0];
        this.featuredContainer.setTag(null);
        this.detailsContainer = (android.widget.LinearLayout) bindings[9];
        this.detailsContainer.setTag(null);
        // The shimmer bindings are typed as the base binding class because this class only
        // invalidates them, runs them and forwards the lifecycle owner to them.
        this.infoShimmerLayout = (androidx.databinding.ViewDataBinding) bindings[11];
        setContainedBinding(this.infoShimmerLayout);
        this.descriptionShimmerLayout = (androidx.databinding.ViewDataBinding) bindings[12];
        setContainedBinding(this.descriptionShimmerLayout);
        this.dateShimmerLayout = (androidx.databinding.ViewDataBinding) bindings[13];
        setContainedBinding(this.dateShimmerLayout);
        this.timeShimmerLayout = (androidx.databinding.ViewDataBinding) bindings[14];
        setContainedBinding(this.timeShimmerLayout);
        this.actionShimmerLayout = (androidx.databinding.ViewDataBinding) bindings[15];
        setContainedBinding(this.actionShimmerLayout);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8L is the full-rebind bit (flag 3), and it replaces the all-ones starting value.
                mDirtyFlags = 8L;
        }
        // Each included binding is invalidated as well, so a full refresh here reaches every
        // nested layout.
        this.listSectionHeader.invalidateAll();
        this.infoShimmerLayout.invalidateAll();
        this.descriptionShimmerLayout.invalidateAll();
        this.dateShimmerLayout.invalidateAll();
        this.timeShimmerLayout.invalidateAll();
        this.actionShimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // These checks run after the binding's own flags, and the first included binding that has
        // pending work ends the search.
        if (listSectionHeader.hasPendingBindings()) {
            return true;
        }
        if (infoShimmerLayout.hasPendingBindings()) {
            return true;
        }
        if (descriptionShimmerLayout.hasPendingBindings()) {
            return true;
        }
        if (dateShimmerLayout.hasPendingBindings()) {
            return true;
        }
        if (timeShimmerLayout.hasPendingBindings()) {
            return true;
        }
        if (actionShimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 sets the detail and id 25 the view model; any other id returns false.
        if (17 == variableId) {
            setDetail((com.drariza.anten.data.response.ProgramResponseModel.Detail) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.drariza.anten.data.response.ProgramResponseModel.Detail Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsViewModel ViewModel) {
        // This only stores the view model: it raises no dirty bit and makes no rebind request, so
        // executeBindings does not react to this call.
        this.viewModel = ViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each included binding so that their observed data follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        listSectionHeader.setLifecycleOwner(lifecycleOwner);
        infoShimmerLayout.setLifecycleOwner(lifecycleOwner);
        descriptionShimmerLayout.setLifecycleOwner(lifecycleOwner);
        dateShimmerLayout.setLifecycleOwner(lifecycleOwner);
        timeShimmerLayout.setLifecycleOwner(lifecycleOwner);
        actionShimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included featured section, and no other local field ids are
                // observed.
                return onChangeFeaturedContent((app.databinding.ListSectionBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeaturedContent(app.databinding.ListSectionBinding2 FeaturedContent, int fieldId) {
        // Field id 0 covers a change reported for the whole included binding. It sets bit 0x1 and
        // returns true so that the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent setDetail from being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDetailUpperTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDetailThumbnail = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDetailTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDetailLayoutDataHostLogo = null;
        com.drariza.anten.data.response.ProgramResponseModel.Detail detail = this.detail;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDetailLayoutDataGuestLogo = null;
        com.drariza.anten.data.response.ProgramResponseModel.LayoutDataModel detailLayoutData = null;

        // Mask 0xc matches the detail bit 0x4 or the full-rebind bit 0x8. Bit 0x1 alone is not in
        // it, so a change in the featured section does not rewrite these views.
        if ((dirtyFlags & 0xcL) != 0) {



                if (detail != null) {
                    // read detail.thumbnail
                    androidxDatabindingViewDataBindingSafeUnboxDetailThumbnail = detail.getThumbnail();
                    // read detail.title
                    androidxDatabindingViewDataBindingSafeUnboxDetailTitle = detail.getTitle();
                    // read detail.upperTitle
                    androidxDatabindingViewDataBindingSafeUnboxDetailUpperTitle = detail.getUpperTitle();
                    // read detail.layoutData
                    detailLayoutData = detail.getLayoutData();
                }


                // layoutData comes from detail, so a null detail or a null layoutData leaves both
                // logos null and the image adapters receive null.
                if (detailLayoutData != null) {
                    // read detail.layoutData.guestLogo
                    androidxDatabindingViewDataBindingSafeUnboxDetailLayoutDataGuestLogo = detailLayoutData.getGuestLogo();
                    // read detail.layoutData.hostLogo
                    androidxDatabindingViewDataBindingSafeUnboxDetailLayoutDataHostLogo = detailLayoutData.getHostLogo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The title goes to both textView3 and textView5, and upperTitle goes to both
            // textView4 and textView. The guest logo, host logo and thumbnail go to three image
            // views through separate adapters.
            app.animation.BindingAdapters.bindLogoImageUrl(this.firstIcon, androidxDatabindingViewDataBindingSafeUnboxDetailLayoutDataGuestLogo);
            app.animation.BindingAdapters.bindMediaImage(this.thirdIcon2, androidxDatabindingViewDataBindingSafeUnboxDetailLayoutDataHostLogo);
            app.animation.BindingAdapters.bindAvatarImage(this.thirdIcon, androidxDatabindingViewDataBindingSafeUnboxDetailThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, androidxDatabindingViewDataBindingSafeUnboxDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, androidxDatabindingViewDataBindingSafeUnboxDetailUpperTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, androidxDatabindingViewDataBindingSafeUnboxDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidxDatabindingViewDataBindingSafeUnboxDetailUpperTitle);
        }
        // The nested bindings run after this binding's own views on every pass, and each one
        // decides from its own pending state whether it does any work.
        executeBindingsOn(listSectionHeader);
        executeBindingsOn(infoShimmerLayout);
        executeBindingsOn(descriptionShimmerLayout);
        executeBindingsOn(dateShimmerLayout);
        executeBindingsOn(timeShimmerLayout);
        executeBindingsOn(actionShimmerLayout);
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
    flag mapping end*/
}
