/*
 * Binding for a section layout with no binding expressions: it maps the root LinearLayout, a title
 * TextView and a RecyclerView into SectionBinding's fields and tracks only an invalidate bit.
 * executeBindings just clears mDirtyFlags, so a rebind never touches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;

public class ListSectionBinding extends SectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIdMap;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewIdMap = new SparseIntArray();
        // Slots 1 and 2 are found by id; slot 0 is the root.
        sViewIdMap.put(R.id.section_title, 1);
        sViewIdMap.put(R.id.section_name, 2);
    }

    public ListSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIdMap));
    }

    private ListSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments to SectionBinding's constructor: the root, then the RecyclerView
        // from slot 2, then the title from slot 1.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (RecyclerView)bindings[2], (TextView)bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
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
            // Bit 0x1 is the only flag; it is set here and cleared by executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does, which turns hasPendingBindings false.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
