/*
 * Shows an AppListRowModel.SupportModel in two text views and turns clicks on supportText into a
 * call on the bound ClickHandler with that model. setClickListener, setSupportModel and
 * invalidateAll set dirty bits 1, 2 and 4. executeBindings attaches the click listener only on a
 * full refresh, and refreshes the texts when the model or everything changed. onClick reads both
 * fields at click time, so a new handler takes effect without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.callback.ViewClickListenerImpl;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class SupportBindingImpl extends SupportBinding implements ViewClickListenerImpl.ViewClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with this binding as its handler and the number 1, then
     * attached on the first binding pass.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    /**
     * Bit 1 means the handler was replaced, bit 2 the model was replaced, and bit 4 a full
     * refresh.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 2 becomes supportText, while index 1 stays a private title view.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.supportText.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        // Must exist before invalidateAll schedules the first pass, which attaches it.
        this.mCallback3 = new ViewClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        // 23 selects the click handler and 16 the support model; other ids return false.
        if (23 == variableId) {
            setClickListener((BaseRowAdapter.ClickHandler) variable);
        } else if (16 == variableId) {
            setSupportModel((AppListRowModel.SupportModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSupportModel(@Nullable AppListRowModel.SupportModel supportModel) {
        this.supportModel = supportModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable BaseRowAdapter.ClickHandler clickListener2) {
        this.clickListener = clickListener2;
        synchronized (this) {
            // Bit 1 triggers no view update in executeBindings, since onClick reads clickListener
            // directly.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int position, View view) {
        BaseRowAdapter.ClickHandler clickHandler = clickListener;
        AppListRowModel.SupportModel supportModel2 = supportModel;
        // With no handler the click is dropped; if a handler exists, a null model is still passed
        // to dispatch.
        if (clickHandler != null) {
            clickHandler.dispatch(supportModel2);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppListRowModel.SupportModel supportModel2 = this.supportModel;
        // Only the full-refresh bit attaches the listener, which happens after construction or
        // after invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.supportText.setOnClickListener(this.mCallback3);
        }
        // 6 covers model replaced (2) and full refresh (4). For example, setSupportModel alone
        // leaves dirtyFlags at 2, and 6 & 2 = 2, so both texts update while the listener is left
        // as is.
        if ((6 & dirtyFlags) != 0) {
            BindingAdapters.bindSupportPhone(this.supportText, supportModel2);
            BindingAdapters.bindSupportTitle(this.mboundView1, supportModel2);
        }
    }
}
