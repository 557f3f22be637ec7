/*
 * Binds one featured content item to an image view and two text views in a constraint root. The
 * item arrives through setVariable or setItem, which raise dirty bit 0x1 and request a rebind,
 * while invalidateAll raises bit 0x2. executeBindings reads the image, title and badge from the
 * item. It puts the badge text into titleView and shows that view only when the badge is non-null
 * and non-empty, and it puts the item title into subtitleView. A null item leaves all three values
 * null, which hides titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeaturedContentItemBinding2 extends FeaturedContentItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeaturedContentItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the image, 2 titleView and 3 subtitleView, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeaturedContentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each located view has its layout tag cleared so the mapping markers do not remain on the
        // views.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value here makes hasPendingBindings report true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only accepted variable; any other id returns false and leaves state
        // untouched.
        if (11 == variableId) {
            setItem((com.drariza.anten.data.response.FeaturedContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.drariza.anten.data.response.FeaturedContentItem Item) {
        this.featuredItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The locals start as null or false, so a null item binds a null image, null texts and a
        // hidden titleView.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFeaturedItemTitle = null;
        java.lang.String featuredItemBadge = null;
        java.lang.String featuredItemImage = null;
        com.drariza.anten.data.response.FeaturedContentItem featuredItem = this.featuredItem;

        boolean featuredItemBadgeNotNull = false;
        boolean featuredItemBadgeNotEmpty = false;
        int titleViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (featuredItem != null) {
                    // read featuredItem.title
                    androidxDatabindingViewDataBindingSafeUnboxFeaturedItemTitle = featuredItem.getTitle();
                    // read featuredItem.image
                    featuredItemImage = featuredItem.getImage();
                    // read featuredItem.badge
                    featuredItemBadge = featuredItem.getBadge();
                }

                // Bits 0x10 and 0x20, and later 0x4 and 0x8, are set only on the local copy of the
                // flags to record which branch was taken. They never reach mDirtyFlags.
                featuredItemBadgeNotNull = featuredItemBadge != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(featuredItemBadgeNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Bit 0x20 is set only when the badge is non-null, so isEmpty is never called on null.
        // Example: a badge of "" sets 0x20, isEmpty is true, and featuredItemBadgeNotEmpty becomes
        // false.
        if ((dirtyFlags & 0x20L) != 0) {
                featuredItemBadgeNotEmpty = !((featuredItemBadge != null) ? featuredItemBadge.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the badge is shown only when it is neither null nor empty
                boolean showBadge = featuredItemBadgeNotNull ? featuredItemBadgeNotEmpty : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(showBadge) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Trace: a null badge gives 0x10, showBadge false and GONE; an empty badge gives
                // 0x20 but notEmpty false, so GONE; a badge of "New" gives 0x20 and notEmpty true,
                // so VISIBLE. GONE also frees the view's layout space.
                titleViewVisibility = showBadge ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // titleView receives the badge and subtitleView the title. The image string may be
            // null and is passed to the adapter unchanged.
            app.animation.BindingAdapters.bindPlainImage(this.imageView, featuredItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, featuredItemBadge);
            this.titleView.setVisibility(titleViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, androidxDatabindingViewDataBindingSafeUnboxFeaturedItemTitle);
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
