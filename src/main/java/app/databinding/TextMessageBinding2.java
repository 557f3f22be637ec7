/*
 * Binds an AppListRowModel.TextMessage to a layout whose root is a single TextView. setMessage,
 * variable id 16, stores the model, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets
 * bit 0x2. executeBindings copies and clears the flags under the lock and, if either bit is set,
 * hands the view and the current message, possibly null, to BindingAdapters.bindTextMessage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

import app.animation.BindingAdapters;

public class TextMessageBinding2 extends TextMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIdMap;
    private long mDirtyFlags;
    private final TextView textView;

    static {
        sIncludes = null;
        // The TextView root in slot 0 is the only mapped view.
        sViewIdMap = null;
    }

    public TextMessageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewIdMap));
    }

    private TextMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Replaced by 2 in invalidateAll below; until then any check sees pending bindings.
        this.mDirtyFlags = -1L;
        this.textView = (TextView)bindings[0];
        this.textView.setTag(null);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; a value of another type throws ClassCastException.
        if (16 == variableId) {
            setMessage((AppListRowModel.TextMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(AppListRowModel.TextMessage Message) {
        this.textMessage = Message;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of this binding hear of property 16 before the rebind is queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together, so a setMessage during the pass sets a new bit
        // and queues another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the latest stored message is the one bound.
        AppListRowModel.TextMessage Message = this.textMessage;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindTextMessage(this.textView,Message);
        }
    }

}
