/*
 * Concrete row binding that shows a notification setting through a switch and two text views, and
 * reports clicks on the whole row to a click handler. Setters for the handler (id 4) and the
 * setting (id 16) store the value, raise a dirty bit under the instance lock, notify observers and
 * request a rebind. executeBindings takes and clears those bits, attaches the row listener on a
 * full invalidation, and reruns the three adapters when the setting or everything changed. One
 * ClickDispatcher calls into onClick, which reads the handler and setting current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.callback.ClickDispatcher;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class SettingNotificationRowBinding extends SettingNotificationBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null means no view is located by resource id; mapBindings fills all four slots of the
     * bindings array from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks a new click handler, 0x2 a new setting and 0x4 a full invalidation; -1 lasts
     * only until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public SettingNotificationRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includes, sViewsWithIds));
    }

    private SettingNotificationRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; slots 3, 2 and 1 go to the switch and the two text views in the
        // superclass's parameter order.
        super(bindingComponent, root, 0, (SwitchCompat) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationSwitch.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; id 16 is also used by the other row bindings here, each
        // casting the value to its own model type.
        if (4 == variableId) {
            setClickHandler((BaseRowAdapter.ClickHandler) variable);
        } else if (16 == variableId) {
            setNotification((AppListRowModel.SettingNotification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable BaseRowAdapter.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Example: flags at 0 become 0x2, and the next pass computes 0x2 & 0x6 = 0x2, so the switch
     * and both texts are rebound, while 0x2 & 0x4 = 0 skips reattaching the listener.
     */
    public void setNotification(@Nullable AppListRowModel.SettingNotification Notification) {
        this.setting = Notification;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        BaseRowAdapter.ClickHandler handler = clickHandler;
        AppListRowModel.SettingNotification listItem = setting;
        // With no handler set, a row click is dropped; the setting passed along may itself be
        // null.
        if (handler != null) {
            handler.dispatch(listItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits a setter raises during this pass survive to
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppListRowModel.SettingNotification listItem = this.setting;
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes after construction, so it is attached only when 0x4 is
            // set.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // 0x6 covers a new setting (0x2) and a full invalidation (0x4); a handler-only change
        // (0x1) matches neither.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindNotificationChecked(this.notificationSwitch, listItem);
            BindingAdapters.bindNotificationTitle(this.titleText, listItem);
            BindingAdapters.bindNotificationDescription(this.descriptionText, listItem);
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
