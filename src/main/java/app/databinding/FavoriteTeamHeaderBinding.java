/*
 * Binds a favorite-team header row: a ConstraintLayout root holding one MaterialTextView whose
 * text comes from the header model's title. setHeader or setVariable stores the model and marks it
 * dirty, requestRebind schedules work, and executeBindings later reads and clears the dirty bits
 * under the object's lock and writes the title. The constructor clears view tags and calls
 * invalidateAll so the first pass writes the text even before any header is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FavoriteTeamHeaderBinding extends FavoriteTeamHeaderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means header changed, 0x2 means a first bind is needed. It starts as all bits set
     * until invalidateAll() sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FavoriteTeamHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: slot 0 is the root layout and slot 1 the header text view passed to
        // the base class.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FavoriteTeamHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 belongs here, the same id setHeader passes to notifyPropertyChanged; any
        // other id returns false.
        if (16 == variableId) {
            setHeader((AppListRowModel.FavoriteTeamHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(@Nullable AppListRowModel.FavoriteTeamHeader header) {
        this.mFavoriteTeamHeader = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // header
        AppListRowModel.FavoriteTeamHeader header = this.mFavoriteTeamHeader;
        String headerTitle = null;
        // header != null
        boolean headerJavaLangObjectNull = false;

        headerJavaLangObjectNull = (header) != (null);
        // Mask 0x3 covers both a header change and the first bind, so either one rewrites the
        // text; with a null header the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (headerJavaLangObjectNull) {
                headerTitle = header.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, headerTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

}
