/*
 * Binds a login description to one text view. setDescription stores the value, sets flag 1 and
 * schedules a rebind, and executeBindings then passes the stored value to
 * BindingAdapters.bindLoginRulesText. No views are mapped by ID, so both slots, the root layout
 * and the text view, come from binding tags. invalidateAll sets flag 2, which the same mask also
 * covers, so a full rebind re-applies the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel.LoginDescription;
import com.google.android.material.textview.MaterialTextView;

import app.animation.BindingAdapters;

public class LoginDescriptionBindingImpl extends LoginDescriptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    private final ConstraintLayout layoutRoot;

    public LoginDescriptionBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        final LoginDescription loginDescription;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        loginDescription = item;
        // Mask 3 covers both flag 1 from setDescription and flag 2 from invalidateAll; with
        // neither set, the text is left unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.bindLoginRulesText(textDescription, loginDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        // Only variable ID 16 is accepted; any other ID returns false and stores nothing.
        if (16 == variableId) {
            setDescription((LoginDescription) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public void setDescription(final LoginDescription description) {
        this.item = description;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private LoginDescriptionBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialTextView) bindings[1]);

        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these two views.
        this.layoutRoot.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }
}
