/*
 * Binding for a layout whose root is a SliderRootView, with no variables or expressions. The
 * constructor maps the single root view, clears its tag and invalidates; executeBindings only
 * clears mDirtyFlags, so a rebind never changes the slider.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.widget.slider.SliderRootView;

public class SliderBinding extends FeaturedShimmerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIdMap;
    private long mDirtyFlags;
    private final SliderRootView sliderView;

    static {
        sIncludes = null;
        // Null maps: the root in slot 0 is the only view mapped.
        sViewIdMap = null;
    }

    public SliderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewIdMap));
    }

    private SliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.sliderView = (SliderRootView)bindings[0];
        this.sliderView.setTag(null);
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
            // 0x1 is the only dirty bit and means a pass is pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id returns true and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass just clears the flag so hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }
}
