/*
 * Connects a pin entry view and its label to two variables: a dialog listener and a phone
 * verification input model. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the lock and updates only the
 * views that depend on changed values. Because the constructor starts with the full-rebind bit,
 * the first pass both wires the listener and fills the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.image.AppDialogs;
import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.widget.PinEntryEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the verification code input row: the pin entry reports a full code to the listener, and
 * the label shows the model's error message while the model asks for it.
 */
public class ListRowDevicesDialogVerifyInputBindingImpl extends PinEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    // 0x1 listener, 0x2 input model, 0x4 full rebind
    private long dirtyFlags = -1L;

    public ListRowDevicesDialogVerifyInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the pin entry and 2 the label. No ids are listed, so the
        // views are mapped from their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListRowDevicesDialogVerifyInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PinEntryEditText) bindings[1], (MaterialTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags used during mapping, once each view is held in a field.
        this.pinEntry.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // 4 is the listener's variable id and 16 the input model's. The casts throw
        // ClassCastException if the value has another type.
        case 4:
            setListener((AppDialogs.DialogCallbacks) variable);
            return true;
        case 16:
            setInputModel((AppListRowModel.InputVerifyPhone) variable);
            return true;
        default:
            return false;
        }
    }

    @Override
    public void setListener(@Nullable AppDialogs.DialogCallbacks listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Sends the same id that setVariable accepts for the listener.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setInputModel(@Nullable AppListRowModel.InputVerifyPhone inputModel) {
        this.inputModel = inputModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reading and clearing under the lock means a setter that runs during the bind sets bits
        // for the next pass instead of losing them.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AppListRowModel.InputVerifyPhone inputModel = this.inputModel;
        String errorText = null;
        boolean showError = false;
        // Mask 0x6 means the model changed or a full rebind is due. With a null model, errorText
        // stays null and showError false, so the label is cleared and hidden.
        if ((flags & 0x6L) != 0 && inputModel != null) {
            errorText = inputModel.getTextMessageError();
            showError = inputModel.getShowError();
        }
        // Mask 0x5 means the listener changed or a full rebind is due. Example: setListener alone
        // leaves flags 0x1. 0x1 & 0x5 = 1, so the pin entry gets the new listener, while 0x1 & 0x6
        // = 0 leaves the label as it was.
        if ((flags & 0x5L) != 0) {
            BindingAdapters.bindPinEntryListener(this.pinEntry, this.listener);
        }
        if ((flags & 0x6L) != 0) {
            this.label.setText(errorText);
            this.label.setVisibility(showError ? View.VISIBLE : View.GONE);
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
            // Replaces any pending bits rather than adding to them, because bit 0x4 passes both
            // masks used in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
