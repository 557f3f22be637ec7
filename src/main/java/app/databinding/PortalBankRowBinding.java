/*
 * Concrete binding that writes a PortalBank's list header into the header text view; the divider
 * and nested RecyclerView are exposed but not bound. setPortalBank sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears these bits under the lock, then
 * updates the header when either is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class PortalBankRowBinding extends PortalBankItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        // The divider and the recycler view are found by id into slots 2 and 3; slot 0 is the root
        // and slot 1 the header.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // view counts
    private static final int NUM_BINDINGS = 4;
    /**
     * Bit 0x1 means a new model and 0x2 a full refresh; the field holds all ones until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PortalBankRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_BINDINGS, sIncludes, sViewsWithIds));
    }

    private PortalBankRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 3 becomes recyclerView, slot 1 header and
        // slot 2 divider.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (MaterialTextView) bindings[1]
                , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the header have their tags cleared; the divider and the recycler view,
        // reached by id, are left as they are.
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is handled here as the portal bank, and any other id returns false.
        if (16 == variableId) {
            setPortalBank((AppListRowModel.PortalBank) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPortalBank(@Nullable AppListRowModel.PortalBank PortalBank) {
        this.mPortalBank = PortalBank;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.PortalBank portalBank = mPortalBank;
        String portalBankGetListHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the header string stays null, which empties the header text.
            if (portalBank != null) {
                // read portalBank.getListHeader()
                portalBankGetListHeader = portalBank.getListHeader();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, portalBankGetListHeader);
        }
    }
}
