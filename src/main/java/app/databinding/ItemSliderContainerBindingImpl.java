/*
 * Wraps the slider container row for data binding. The constructor maps the inflated views into
 * four slots, hands the frame, list and indicator to PagerBinding and schedules a first bind.
 * setVariable routes variable id 12 to setTitle, which stores the value, marks bit 0x1 and
 * requests a rebind. executeBindings then only clears the pending bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding of the slider container row: the pager list, its frame and its indicator are looked up
 * by id; the title variable is only stored, as no view of the layout shows it.
 */
public class ItemSliderContainerBindingImpl extends PagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. These ids fill slots 1 to 3, and the private constructor casts slot
        // 1 to the frame, slot 2 to the list and slot 3 to the indicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pagerFrame, 1);
        sViewsWithIds.put(R.id.pagerList, 2);
        sViewsWithIds.put(R.id.pagerIndicator, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // 0x1 title, 0x2 full rebind
    private long dirtyFlags = -1L;

    public ItemSliderContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must have length 4 so that slot 3, the indicator, has room.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSliderContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ScrollingPagerIndicator) bindings[3],
                (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit 0x2, so hasPendingBindings reports
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 12 is the only variable id taken here. Any other id returns false, telling the caller
        // the value was not consumed.
        if (12 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole bind. A title change (0x1) and invalidateAll (0x2)
            // both end here without touching a view.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
