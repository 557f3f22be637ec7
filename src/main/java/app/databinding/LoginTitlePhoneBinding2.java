/*
 * Binds one login-title item to a single text view in a data-binding layout whose root is a
 * ConstraintLayout. The item arrives through setLoginTitle, or through setVariable with id 16.
 * Each path sets a dirty bit and asks for a rebind. executeBindings later reads and clears the
 * bits under the instance lock and hands the item to BindingAdapters.bindLoginTitleInput. The
 * constructor calls invalidateAll, so the first pass runs even before any item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.animation.BindingAdapters;

public class LoginTitlePhoneBinding2 extends LoginTitlePhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;

    // Bit 0x1: bound item changed, bit 0x2: full rebind requested.
    private long mDirtyFlags = -1;

    public LoginTitlePhoneBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a two-slot array: slot 0 is the root ConstraintLayout
        // and slot 1 is the title text view. Both static tables are null, so there are no included
        // layouts and no views found by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoginTitlePhoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, so no field listeners are registered, which is
        // why onFieldChange can just return false.
        super(bindingComponent, root, 0 , (MaterialTextView) bindings[1] );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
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
        // Any id other than 16 returns false, so the caller learns that the variable was not
        // consumed here.
        if (16 == variableId) {
            setLoginTitle((AppListRowModel.LoginTitlePhone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginTitle(AppListRowModel.LoginTitlePhone LoginTitle) {
        this.loginTitlePhone = LoginTitle;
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
            // Reading and zeroing the flags in one locked block means that a setter called while
            // binding runs sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        AppListRowModel.LoginTitlePhone loginTitle = this.loginTitlePhone;

        // Either bit triggers the adapter. After invalidateAll, for example, flags are 0x2, and
        // 0x2 & 0x3 = 2, so the title is bound even if no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.bindLoginTitleInput(this.titleText, loginTitle);
        }
    }
}
