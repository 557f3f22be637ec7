/*
 * Binds a player-feedback row, which holds a title and a description text view inside a
 * ConstraintLayout. setInfo stores the item, sets dirty bit 2 and requests a rebind, after which
 * executeBindings passes the item to the title and description adapters. The callback is only
 * stored, and no view in this binding gets a click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class PlayerFeedbackBinding2 extends PlayerFeedbackBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    /**
     * The root and title are kept in this class because the base class exposes only textView.
     */
    private final ConstraintLayout rootLayout;
    private final MaterialTextView title;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        viewsWithIds = null;
        includes = includedLayouts;
    }

    public PlayerFeedbackBinding2(DataBindingComponent bindingComponent2, View root) {
        // Three slots are filled: 0 is the root, 1 is textView and 2 is the title.
        this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 3, includes, viewsWithIds));
    }

    private PlayerFeedbackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable field is tracked and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[2];
        this.title = materialTextView;
        materialTextView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 23 selects the callback and id 16 the info; any other id returns false.
        if (23 == variableId) {
            setCallback((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 != variableId) {
            return false;
        } else {
            setInfo((AppListRowModel.PlayerFeedBackInfo) variable);
        }
        return true;
    }

    @Override
    public void setCallback(BaseRowAdapter.ViewClickHandler Callback) {
        // This sets no dirty bit and requests no rebind, since no binding step reads the callback.
        this.callback = Callback;
    }

    public void setInfo(AppListRowModel.PlayerFeedBackInfo Info) {
        this.item = Info;
        synchronized (this) {
            // Bit 2 marks the info; together with the full-invalidation bit 4 it forms the mask 6
            // tested in executeBindings.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppListRowModel.PlayerFeedBackInfo infoVal = this.item;
        // After invalidateAll the flags are 4, and 4&6=4; after setInfo they are 2, and 2&6=2;
        // both cases run both adapters, and a null info is passed through unchanged.
        if ((dirtyFlags2 & 6) != 0) {
            BindingAdapters.bindFeedbackTitle(this.title, infoVal);
            BindingAdapters.bindFeedbackDescription(this.textView, infoVal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits with the full-invalidation bit, which
            // covers everything executeBindings does.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
