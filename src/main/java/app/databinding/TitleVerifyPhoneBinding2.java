/*
 * Binds a verify-phone item to a layout whose root view is itself the only view, a
 * MaterialTextView. The item arrives through setPhone, or through setVariable with id 16. Either
 * path sets bit 0x1 and requests a rebind. executeBindings clears the flags under the lock and
 * passes the item to BindingAdapters.bindVerifyTitle together with the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.animation.BindingAdapters;

public class TitleVerifyPhoneBinding2 extends TitleVerifyPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final MaterialTextView mboundView0;

    // Bit 0x1: bound item changed, bit 0x2: full rebind requested.
    private long mDirtyFlags = -1;

    public TitleVerifyPhoneBinding2(DataBindingComponent bindingComponent, View root) {
        // There is a single slot, since the root is the only bound view and no view is looked up
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TitleVerifyPhoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the base constructor. The text view is held locally as
        // mboundView0.
        super(bindingComponent, root, 0);
        this.mboundView0 = (MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId , Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setPhone((AppListRowModel.TitleVerifyPhone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before the flag is set. A pass that sees bit 0x1 therefore reads this
     * item, or a later one.
     */
    public void setPhone(AppListRowModel.TitleVerifyPhone Phone) {
        this.titleVerifyPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.TitleVerifyPhone phone = this.titleVerifyPhone;

        if ((dirtyFlags & 0x3L) != 0) {

                // The root text view is the target here, so after invalidateAll the adapter runs
                // with whatever item is stored, including none if setPhone was never called.
                BindingAdapters.bindVerifyTitle(this.mboundView0, phone);
        }
    }
}
