/*
 * Binds a program section header: a root ConstraintLayout with two text views filled from a
 * ProgramSectionHeader. setHeader stores the header, sets its dirty bit and requests a rebind.
 * executeBindings then passes the header to two BindingAdapters, one for each text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class ProgramSectionHeaderBinding2 extends ProgramSectionHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the header changed and 0x2 means a full rebind. The value -1 holds until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    private final MaterialTextView mboundView1;
    private final MaterialTextView mboundView2;

    public ProgramSectionHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by binding tags: the root at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgramSectionHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit falls inside the 0x3 mask, so the first pass fills both text views
                // even before a header is set.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only variable this layout accepts. Any other id returns false.
        if (16 == variableId) {
            setHeader((AppListRowModel.ProgramSectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(AppListRowModel.ProgramSectionHeader header) {
        this.sectionHeader = header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells registered property listeners about id 16 before the rebind runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a header set after this point is bound on the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AppListRowModel.ProgramSectionHeader sectionHeader = this.sectionHeader;

        // 0x3 covers a header change or a full rebind. A null header is still passed to both
        // adapters.
        if ((dirtyFlags & 0x3L) != 0) {
                    BindingAdapters.bindSectionDayTitle(this.mboundView1, sectionHeader);
                    BindingAdapters.bindSectionDayDate(this.mboundView2, sectionHeader);
        }
    }
}
