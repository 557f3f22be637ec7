/*
 * Fills two text views from an AppListRowModel.PasswordError: BindingAdapters.bindPasswordError
 * sets firstErrorText and bindPasswordConditions sets secondErrorText. setPasswordError and
 * invalidateAll set dirty bits 1 and 2 and request a rebind. executeBindings clears the bits under
 * the lock and runs both adapters when either was set. No observable fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import com.drariza.anten.data.local.AppListRowModel;

public class PasswordErrorBindingImpl extends PasswordErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 means the error was replaced and bit 2 means a full refresh.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PasswordErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PasswordErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes firstErrorText and index 1 becomes secondErrorText, so the binding
        // indexes, not the field order, decide which adapter fills which view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.firstErrorText.setTag((Object) null);
        this.secondErrorText.setTag((Object) null);
        setRootTag(root);
        // Replaces -1 with bit 2, so the first pass runs both adapters, passing null if no error
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is this layout's id for the error variable; other ids return false.
        if (16 == variableId) {
            setPasswordError((AppListRowModel.PasswordError) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPasswordError(@Nullable AppListRowModel.PasswordError passwordError) {
        this.passwordError = passwordError;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppListRowModel.PasswordError passwordError2 = this.passwordError;
        // 3 covers both bits. For example, setPasswordError alone leaves dirtyFlags at 1, and 3 &
        // 1 = 1 runs both adapters with the new error.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindPasswordError(this.firstErrorText, passwordError2);
            BindingAdapters.bindPasswordConditions(this.secondErrorText, passwordError2);
        }
    }
}
