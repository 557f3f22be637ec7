/*
 * Binds a MessageModel onto a layout whose root view is itself a MessageView, through the data
 * binding framework. setModel, also reached through setVariable with id 16, stores the model in
 * the inherited message field, sets bit 1 and requests a rebind. executeBindings later snapshots
 * and clears the flags under the lock and, when bit 1 or 2 is set, calls MessageView.bind with
 * that model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;

public class MessageViewBinding extends MessageItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDE_LAYOUT = null;
    private static final SparseIntArray VIEW_IDS = null;

    private final MessageView messageView;
    // 1: model changed, 2: full rebind
    private long dirtyFlags;

    public MessageViewBinding(androidx.databinding.DataBindingComponent bindings, View view) {
        // The layout yields a single slot, the root, which the constructor casts to MessageView; a
        // root of any other class makes that cast throw ClassCastException.
        this(bindings, view, androidx.databinding.ViewDataBinding.mapBindings(bindings, view, 1, INCLUDE_LAYOUT, VIEW_IDS));
    }

    private MessageViewBinding(
            androidx.databinding.DataBindingComponent bindings,
            View view,
            Object[] objects
    ) {
        // The superclass receives no views and 0 observable local fields, which is why
        // onFieldChange below has nothing to handle.
        super(
                bindings,
                view,
                0
        );

        // Every bit is set until invalidateAll() below replaces the mask with 2.
        this.dirtyFlags = -1L;

        this.messageView = (MessageView) objects[0];
        this.messageView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; a pending bit 1 is dropped, but 2 & 3 is non-zero, so the
            // next pass still calls bind.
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
        long currentFlags;
        // The snapshot-and-clear under the lock lets a setModel arriving mid-pass set bit 1 again
        // and schedule another pass.
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        MessageModel model = this.message;

        // Passes for setModel (1 & 3 = 1) and for invalidateAll (2 & 3 = 2); a null model is
        // handed to MessageView.bind unchanged.
        if ((currentFlags & 3L) != 0) {
            messageView.bind(model);
        }
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        boolean handled = false;
        // Only id 16 is handled; other ids return false, and a value that is not a MessageModel
        // makes the cast throw ClassCastException.
        if (16 == fieldId) {
            setModel((MessageModel) value);
            handled = true;
        }
        return handled;
    }

    public void setModel(MessageModel model) {
        // Stored before the flag is set, so the pass that requestRebind schedules reads this
        // model.
        this.message = model;

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
