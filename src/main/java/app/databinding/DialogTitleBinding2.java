/*
 * Binds an AppListRowModel.DialogTitle to a layout whose root is a single MaterialTextView.
 * setTitle, or setVariable with id 16, stores the model, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, passes the current title to ButtonBindingAdapter for its text and then its
 * style.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.animation.ButtonBindingAdapter;

public class DialogTitleBinding2 extends DialogTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIdMap;
    private long mDirtyFlags;
    private final MaterialTextView titleView;

    static {
        sIncludes = null;
        // Null id map: the root text view in slot 0 is the only mapped view.
        sViewIdMap = null;
    }

    public DialogTitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewIdMap));
    }

    private DialogTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.titleView = (MaterialTextView)bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only one accepted; the cast throws ClassCastException if the value is not a
        // DialogTitle.
        if (16 == variableId) {
            setTitle((AppListRowModel.DialogTitle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(AppListRowModel.DialogTitle Title) {
        this.title = Title;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of this binding are told that property 16 changed before the rebind is
        // scheduled.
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the latest stored title is bound; a null title is
        // passed on as it is.
        AppListRowModel.DialogTitle Title = this.title;
        if ((dirtyFlags & 0x3L) != 0) {
            // Text is bound before the style, and both adapters receive the same title, which may
            // be null.
            ButtonBindingAdapter.bindTitle(this.titleView,Title);
            ButtonBindingAdapter.applyTitleStyle(this.titleView,Title);
        }
    }

}
