/*
 * Concrete binding that shows a NoSportAddedTitle's text in a single AppCompatTextView. setTitle
 * stores the model and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings copies and
 * clears the bits under the lock and writes the title text when either bit is set. No observable
 * fields are tracked, so a change inside the model appears only after setTitle or invalidateAll.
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

import com.drariza.anten.data.local.AppListRowModel;

public class NoSportTitleRowBinding extends NoSportTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleText;
    // view counts
    private static final int NUM_BINDINGS = 2;
    /**
     * Bit 0x1 means a new title model and 0x2 a full refresh; the constructor's invalidateAll
     * replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public NoSportTitleRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_BINDINGS, sIncludes, sViewsWithIds));
    }

    private NoSportTitleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so nothing inside the title model is observed.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slots 0 and 1 come from mapBindings, and their tags are cleared once the views are held.
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 goes to setTitle; any other id returns false and leaves the state untouched.
        if (16 == variableId) {
            setTitle((AppListRowModel.NoSportAddedTitle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable AppListRowModel.NoSportAddedTitle Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are notified before the rebind that applies the new text is
        // scheduled.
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
        // Reading and zeroing the bits together under the lock means a setter running at the same
        // time either lands in this pass or leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleGetTitle = null;
        AppListRowModel.NoSportAddedTitle title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves titleGetTitle null, so the text view's text is set to null.
            if (title != null) {
                // read title.getTitle()
                titleGetTitle = title.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGetTitle);
        }
    }
}
