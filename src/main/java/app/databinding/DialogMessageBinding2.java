/*
 * Binds one dialog message object to a single Material text view inside a constraint-layout root.
 * Setting the message through setVariable or setDialogMessage raises dirty bit 0x1 and requests a
 * rebind, while invalidateAll raises bit 0x2. executeBindings later takes and clears those bits
 * under the instance lock and, when either is set, hands the message to the two button binding
 * adapter calls. No observable fields are tracked, so only an explicit set or an invalidation
 * triggers work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogMessageBinding2 extends DialogMessageBinding  {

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

    public DialogMessageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root: slot 0 is the constraint root and slot
        // 1 the message text view. There are no includes and no id map, so only views tagged by
        // the layout are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogMessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags once the views are located removes the markers the layout used for
        // mapping.
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value, so after
                // construction only the full-rebind bit 0x2 remains.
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
        // Any other id returns false so the caller can tell that the variable does not belong to
        // this layout.
        if (16 == variableId) {
            setDialogMessage((com.drariza.anten.data.local.AppListRowModel.DialogMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogMessage(@Nullable com.drariza.anten.data.local.AppListRowModel.DialogMessage DialogMessage) {
        this.message = DialogMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Reading and zeroing the flags in one locked step means a set that arrives during
            // binding raises a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.drariza.anten.data.local.AppListRowModel.DialogMessage message = this.message;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 passes for a new message (0x1) or an invalidation (0x2). The message may be
            // null here, and both adapters receive it as is.
            app.animation.ButtonBindingAdapter.bindMessage(this.messageView, message);
            app.animation.ButtonBindingAdapter.applyMessageStyle(this.messageView, message);
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
