/*
 * Concrete binding for ListLayoutBinding2 that holds no variable values. Four views are found by
 * id, and the root itself serves as the container. A single dirty bit tracks whether a binding
 * pass is pending: invalidateAll raises it and schedules a rebind, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;

public class ListWithHeaderBinding extends ListLayoutBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 through 4; the constructor reads them back by these numbers, so changing one
        // here means changing the matching cast.
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.subtitleView, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private long dirtyFlags = -1;

    public ListWithHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includes, sViewsWithIds));
    }

    private ListWithHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so container and the root view are the same object, and the
        // container's tag is cleared below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything; there is no field for a variable to
        // go into.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on state, so ending the pending state is all a pass does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
