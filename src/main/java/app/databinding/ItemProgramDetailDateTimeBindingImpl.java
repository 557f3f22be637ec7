/*
 * Data-binding implementation for a program-detail row that shows a date and a time. setItem
 * stores the item, sets the item bit and requests a rebind. executeBindings then passes the same
 * item to two BindingAdapters calls, one for the date text and one for the time text. The date
 * view is held privately here, while the time view comes from the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import com.drariza.anten.data.local.AppListRowModel;

public class ItemProgramDetailDateTimeBindingImpl extends ItemProgramDetailDateTimeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 1: item, bit 2: full rebind
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView textDate;

    public ItemProgramDetailDateTimeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots are mapped: the root layout, the time text and the date text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only id 16 is handled; any other id returns false without storing the value.
        if (16 == variableId) {
            setItem((AppListRowModel.ProgramDetailDateTime) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(AppListRowModel.ProgramDetailDateTime time) {
        item = time;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AppListRowModel.ProgramDetailDateTime time = item;
        // Mask 3 covers both the item bit (1) and the full-rebind bit (2), so either one rebinds
        // date and time together. A null item is passed to both adapters as it is.
        if ((flags & 3L) != 0L) {
            BindingAdapters.bindProgramDate(textDate, time);
            BindingAdapters.bindProgramTime(textTime, time);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards other bits. The full-rebind bit alone passes mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private ItemProgramDetailDateTimeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes the superclass's textTime, and slot 2 the private textDate.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        textDate = (AppCompatTextView) bindings[2];
        textDate.setTag(null);
        textTime.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
