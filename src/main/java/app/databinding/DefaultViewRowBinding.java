/*
 * Concrete row binding that shows a list item model through four views and forwards clicks on two
 * buttons to a click handler. Each of the two setters stores its variable, raises a bit in
 * dirtyFlags under the instance lock, notifies observers and requests a rebind. executeBindings
 * later takes and clears that word and decides from it what to refresh. Click listeners are
 * ClickDispatcher instances that call back into onClick with index 1 or 2, and onClick reads the
 * current handler and item at click time, not at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.callback.ClickDispatcher;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class DefaultViewRowBinding extends DefaultViewBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the two guidelines are located by resource id; mapBindings fills the other slots of
        // the bindings array from the layout itself.
        sViewsWithIds.put(R.id.end_line, 5);
        sViewsWithIds.put(R.id.start_line, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener rowClickListener;
    @NonNull
    private final View.OnClickListener buttonClickListener;

    /**
     * Bit 0x1 marks a new click handler, 0x2 a new list item and 0x4 a full invalidation; the
     * initial -1 is replaced by 0x4 in the constructor.
     */
    private long dirtyFlags = -1;

    public DefaultViewRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four bound views, and the two guidelines at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includes, sViewsWithIds));
    }

    private DefaultViewRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[4]
                , (MaterialButton) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
        );
        // Clearing these tags drops the markers mapBindings used to locate the views, before
        // setRootTag stores this binding on the root.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new ClickDispatcher(this, 1);
        buttonClickListener = new ClickDispatcher(this, 2);
        // Sets 0x4, so the first executeBindings attaches the listeners and runs every adapter.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller learns this binding has no such variable.
        if (23 == variableId) {
            setClickHandler((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 == variableId) {
            setView((AppListRowModel.DefaultView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable BaseRowAdapter.ViewClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Example: with flags at 0 this leaves 0x2; executeBindings then sees 0x2 & 0x6 = 0x2 and
     * reruns the four adapters, while 0x2 & 0x4 = 0 leaves the listeners as they are.
     */
    public void setView(@Nullable AppListRowModel.DefaultView View) {
        this.defaultView = View;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        // Both indexes forward the clicked view and the current item to the same handler; a null
        // handler makes the click do nothing, and the item itself may be null.
        switch (index) {
            case 1: {
                BaseRowAdapter.ViewClickHandler handler = clickHandler;
                AppListRowModel.DefaultView listItem = defaultView;
                if (handler != null) {
                    handler.dispatch(view, listItem);
                }
                break;
            }
            case 2: {
                BaseRowAdapter.ViewClickHandler handler = clickHandler;
                AppListRowModel.DefaultView listItem = defaultView;
                if (handler != null) {
                    handler.dispatch(view, listItem);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means bits a setter raises during this
        // pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every adapter sees the same item, which may be null.
        AppListRowModel.DefaultView listItem = this.defaultView;
        // Listeners are attached only on a full invalidation, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(this.buttonClickListener);
            this.secondaryButton.setOnClickListener(this.rowClickListener);
        }
        // 0x6 covers both a new item (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindDefaultViewButtons(this.primaryButton, listItem);
            BindingAdapters.bindPairButton(this.secondaryButton, listItem);
            BindingAdapters.bindDefaultViewImage(this.icon, listItem);
            BindingAdapters.bindDefaultViewMessage(this.title, listItem);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
