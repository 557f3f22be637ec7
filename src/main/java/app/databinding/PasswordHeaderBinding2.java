/*
 * Binds the title and description of a password header object to two app-compat text views under a
 * constraint root. setVariable or setPasswordHeader stores the header, raises dirty bit 0x1 and
 * requests a rebind, while invalidateAll raises bit 0x2. executeBindings clears the bits under the
 * lock and writes both strings when either bit was set. Without a header, both views get null
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PasswordHeaderBinding2 extends PasswordHeaderBinding  {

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

    public PasswordHeaderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 titleView and 2 subtitleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PasswordHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags placed by the layout are cleared once the views have been found.
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones starting value, and any non-zero value keeps
                // hasPendingBindings true.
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
        // Variable id 16 is the only one this layout accepts; other ids return false without
        // touching state.
        if (16 == variableId) {
            setPasswordHeader((com.drariza.anten.data.local.AppListRowModel.PasswordHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPasswordHeader(@Nullable com.drariza.anten.data.local.AppListRowModel.PasswordHeader PasswordHeader) {
        this.header = PasswordHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told that property 16 changed, and then executeBindings is
        // scheduled rather than run inline.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never mark anything dirty.
     */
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
            // Taking and zeroing the flags under the lock lets a concurrent setPasswordHeader
            // raise a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHeaderTitle = null;
        com.drariza.anten.data.local.AppListRowModel.PasswordHeader header = this.header;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHeaderDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null header skips both reads, so the views are set to null text instead of
                // throwing.
                if (header != null) {
                    // read header.title
                    androidxDatabindingViewDataBindingSafeUnboxHeaderTitle = header.getTitle();
                    // read header.description
                    androidxDatabindingViewDataBindingSafeUnboxHeaderDescription = header.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // titleView gets the header title and subtitleView the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxHeaderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, androidxDatabindingViewDataBindingSafeUnboxHeaderDescription);
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
