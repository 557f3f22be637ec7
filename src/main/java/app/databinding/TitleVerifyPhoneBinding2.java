package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.o_2;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.animation.BindingAdapters;

/**
 * Binds one TitleVerifyPhone row model to the single text view at the root of its layout.
 */
public class TitleVerifyPhoneBinding2 extends BaseTitleBinding {

    private static final o_2.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final MaterialTextView mboundView0;

    // Bit 0x1: bound item changed, bit 0x2: full rebind requested.
    private long mDirtyFlags = -1;

    public TitleVerifyPhoneBinding2(e_2 bindingComponent, View root) {
        // The layout has one bound view, so the bindings array has one slot, index 0 being the
        // root text view.
        this(bindingComponent, root, o_2.C(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TitleVerifyPhoneBinding2(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (MaterialTextView) bindings[0];
        // Clearing the tag removes the layout's binding tag from the view once it has been mapped.
        this.mboundView0.setTag(null);
        P(root);
        // Requests a full rebind so the view shows the current model state before first draw.
        z();
    }

    @Override
    public void z() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        I();
    }

    @Override
    public boolean x() {
        synchronized (this) {
            // Any set bit means l has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean R(int variableId , Object variable)  {
        boolean variableSet = true;
        // Only variable ID 16 is accepted; any other ID is reported back as not set.
        if (16 == variableId) {
            setPhone((AppListRowModel.TitleVerifyPhone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhone(AppListRowModel.TitleVerifyPhone Phone) {
        this.titleVerifyPhone = Phone;
        synchronized(this) {
            // Or-ing keeps a pending full-rebind bit from being lost when the model changes before
            // l runs.
            mDirtyFlags |= 0x1L;
        }
        e(16);
        super.I();
    }

    @Override
    protected boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void l() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.TitleVerifyPhone phone = this.titleVerifyPhone;

        // Either bit triggers the adapter, so both a new model and a full rebind refresh the text,
        // including with a null model.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.bindTitleVerifyPhone(this.mboundView0, phone);
        }
    }
}
