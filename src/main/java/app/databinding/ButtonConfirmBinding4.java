/*
 * Binds a confirm-button row model to an AppCompatButton: the button's text comes from the model,
 * and its clicks go, with the model, to a ViewClickHandler. setHandler and setModel record dirty
 * bits 1 and 2 and request a rebind, invalidateAll sets bit 4, and executeBindings consumes the
 * bits to choose its work. The constructor's invalidateAll makes the first pass attach the
 * listener, while the text is rebound whenever the model changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;
import callback.ClickListener;
import com.drariza.anten.data.local.AppListRowModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ButtonConfirmBinding4 extends ButtonConfirmBinding3 implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    public ButtonConfirmBinding4(DataBindingComponent component, View root) {
        // Two slots are mapped: slot 0 holds the root layout and slot 1 the button passed to the
        // superclass.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private ButtonConfirmBinding4(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatButton) bindings[1]);
        // Every bit is set here, though invalidateAll at the end of the constructor overwrites the
        // value with 4.
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object localValue, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Id 23 carries the handler and 16 the model; unknown ids return false, so the caller
        // learns the variable was not set.
        if (23 == variableId) {
            setHandler((BaseRowAdapter.ViewClickHandler) obj);
            return true;
        } else if (16 == variableId) {
            setModel((AppListRowModel.ButtonConfirmModel) obj);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setHandler(BaseRowAdapter.ViewClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Only bit 1 changes, which executeBindings never tests, so the button keeps its text
            // and listener; the new handler is used on the next click.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setModel(AppListRowModel.ButtonConfirmModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String buttonText;
        long dirty;
        synchronized (this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirty = flags;
        }
        AppListRowModel.ButtonConfirmModel buttonConfirmModel = this.model;
        // 6 covers a model change (2) and a full invalidation (4). With dirty 2 the text is reset;
        // with dirty 1, modelDirty is 0 and setText is skipped.
        long modelDirty = 6 & dirty;
        // A null model still sets the text, to null, whenever modelDirty is non-zero.
        if (modelDirty == 0 || buttonConfirmModel == null) {
            buttonText = null;
        } else {
            buttonText = buttonConfirmModel.getButtonText();
        }
        if ((dirty & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
        if (modelDirty != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces pending bits 1 and 2, but bit 4 alone makes
            // executeBindings redo both the listener and the text.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        BaseRowAdapter.ViewClickHandler viewClickHandler = this.handler;
        AppListRowModel.ButtonConfirmModel buttonConfirmModel = this.model;
        if (viewClickHandler != null) {
            viewClickHandler.dispatch(view, buttonConfirmModel);
        }
    }
}
