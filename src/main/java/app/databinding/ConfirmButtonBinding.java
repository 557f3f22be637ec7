/*
 * Binds a confirm-button model to a MaterialButton, leaving how the model is shown entirely to
 * BindingAdapters.bindConfirmButton, and forwards clicks with the model to a ViewClickHandler. The
 * setters mark dirty bits 1 (handler) and 2 (model) and request a rebind; invalidateAll marks bit
 * 4. executeBindings clears the bits, attaches the click listener only on bit 4, and re-runs the
 * adapter on bit 2 or 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.list.adapter.BaseRowAdapter;
import callback.ClickListener;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public class ConfirmButtonBinding extends MaterialButtonConfirmBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final ConstraintLayout rootLayout;



    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    public ConfirmButtonBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private ConfirmButtonBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (MaterialButton) bindings[1]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // This listener is built once per binding and reattached by each full invalidation;
        // onClick ignores the id 1 it carries.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object localValue, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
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
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setModel(AppListRowModel.ButtonConfirmModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 2 falls in the mask 6 that executeBindings uses to decide the adapter call.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirty = flags;
        }
        AppListRowModel.ButtonConfirmModel buttonConfirmModel = this.model;
        // No value is extracted from the model here: the adapter receives the whole model, null
        // included when none was set.
        long modelDirty = 6 & dirty;
        // Only invalidateAll sets bit 4, so setModel and setHandler never reattach the listener.
        if ((dirty & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
        if (modelDirty != 0) {
            BindingAdapters.bindConfirmButton(this.button, buttonConfirmModel);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        BaseRowAdapter.ViewClickHandler viewClickHandler = this.handler;
        // The model is read at click time, so a click after setModel passes the newest model even
        // before executeBindings has run.
        AppListRowModel.ButtonConfirmModel buttonConfirmModel = this.model;
        if (viewClickHandler != null) {
            viewClickHandler.dispatch(view, buttonConfirmModel);
        }
    }
}
