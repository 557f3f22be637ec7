/*
 * Binds an ArchiveEvent onto a row made of a root ConstraintLayout, an ImageView and two TextViews
 * through the data binding framework. setEvent, reached directly or via setVariable, stores the
 * event in the inherited event field, sets bit 1 in dirtyFlags and requests a rebind. The
 * framework later runs executeBindings, which snapshots and clears the flags under the lock, then
 * sets one text view's visibility from the event's time and the other's text from its title. The
 * view fields and the event field come from the ArchiveEventItemBinding superclass, which the
 * private constructor fills from the array mapBindings returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drariza.anten.data.response.archive.ArchiveEvent;

public class ArchiveEventBinding extends ArchiveEventItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDE_LAYOUT = null;
    /**
     * Maps one view id to slot 3 of the array that mapBindings returns, which the constructor
     * casts to the ImageView; slots 1 and 2 have no entry here.
     */
    private static final SparseIntArray VIEW_IDS;

    // 1: event changed, 2: full rebind
    private long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEW_IDS = ids;
        ids.put(2131362495, 3);
    }

    public ArchiveEventBinding(androidx.databinding.DataBindingComponent bindings, View view) {
        // Asks mapBindings for four slots, 0 to 3, from the inflated layout; slot 0 is cast to the
        // root ConstraintLayout in the private constructor.
        this(bindings, view, androidx.databinding.ViewDataBinding.mapBindings(bindings, view, 4, INCLUDE_LAYOUT, VIEW_IDS));
    }

    private ArchiveEventBinding(
            androidx.databinding.DataBindingComponent bindings,
            View view,
            Object[] objects
    ) {
        // The 0 passed to the superclass is the count of observable local fields, so no field
        // listener is registered and onFieldChange below has nothing to handle.
        super(
                bindings,
                view,
                0,
                (ConstraintLayout) objects[0],
                (ImageView) objects[3],
                (TextView) objects[1],
                (TextView) objects[2]
        );

        // Every bit is set until invalidateAll() below replaces the mask with 2.
        this.dirtyFlags = -1L;

        // Clears the tags on the three views that mapBindings found through their tags; the
        // ImageView was found by id, so it is left alone.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);

        // Stores this binding on the root view so the framework can find it from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each setEvent or
        // invalidateAll until the next pass.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced; bit 2 alone still satisfies
            // the mask 3 that executeBindings tests.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int forBindingIndex) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String time = null;
        String title = null;

        long currentFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setEvent arriving during
            // this pass sets bit 1 on the cleared field and schedules another pass, instead of
            // being wiped out.
            currentFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        ArchiveEvent event = this.event;

        // Bit 1 from setEvent and bit 2 from invalidateAll both fall under mask 3: after setEvent
        // the flags are 1 and 1 & 3 = 1, after invalidateAll they are 2 and 2 & 3 = 2. With a null
        // event, time and title both stay null.
        if ((currentFlags & 3L) != 0) {
            if (event != null) {
                time = event.getTime();
                title = event.getTitle();
            }

            boolean hasTime = time != null;

            if ((currentFlags & 3L) != 0) {
                currentFlags |= hasTime ? 8L : 4L;
            }

            // A null time, including one caused by a null event, hides titleView with GONE; any
            // non-null time makes it visible (0).
            int timeVisibility = hasTime ? 0 : View.GONE;

            if ((currentFlags & 3L) != 0) {
                titleView.setVisibility(timeVisibility);
            }
        }

        if ((currentFlags & 3L) != 0) {
            // dateView receives the title string, or null when the event or its title is null.
            TextViewBindingAdapter.setText(dateView, title);
        }
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        boolean handled = false;
        // Only variable id 11 is accepted; any other id returns false and changes nothing. A value
        // that is not an ArchiveEvent makes the cast throw ClassCastException, while null passes.
        if (11 == fieldId) {
            setEvent((ArchiveEvent) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setEvent(ArchiveEvent event) {
        this.event = event;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells listeners observing this binding that property 11 changed, before the rebind is
        // requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
