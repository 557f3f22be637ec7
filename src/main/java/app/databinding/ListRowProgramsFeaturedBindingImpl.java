/*
 * Maps three views: the root ConstraintLayout at index 0, the RecyclerView at 1 and the
 * ScrollingPagerIndicator at 2. The list and indicator go to ScrollingPagerBinding's constructor.
 * No variable or observable field is accepted, so executeBindings only takes and clears the dirty
 * flags and changes nothing on the views. invalidateAll and the first pass exist only to satisfy
 * ViewDataBinding's rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding of the featured programs carousel row; the layout declares no variables, as its holder sets up the pager itself.
 */
public class ListRowProgramsFeaturedBindingImpl extends ScrollingPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    // 0x1 unused, 0x2 full rebind
    private long dirtyFlags = -1L;

    public ListRowProgramsFeaturedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapBindings collects; the private constructor casts indexes 1
        // and 2, so the layout's bound views must stay in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListRowProgramsFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ScrollingPagerIndicator) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // pagerList and pagerIndicator are the superclass fields just filled from bindings[1] and
        // bindings[2]; their tags are cleared like the root's.
        this.pagerList.setTag(null);
        this.pagerIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set here, so a dirty value of 2 means a full rebind is pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
