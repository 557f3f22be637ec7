/*
 * Binds a settings row holding one switch to a PlayerEcoQualitySetting model. setModel stores the
 * model, marks bit 0x1 and requests a rebind. executeBindings reads and clears the bits under the
 * lock. When either the model bit or the full-rebind bit 0x2 is set, it lets
 * BindingAdapters.bindEcoQualityChecked set the switch from the model.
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
import com.drariza.anten.data.local.AppListRowModel;

/**
 * Binds the economical quality row: the switch is checked as the setting says.
 */
public class ListRowPlayerEcoQualitySettingBindingImpl extends PlayerEcoQualityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    // 0x1 model, 0x2 full rebind
    private long dirtyFlags = -1L;

    public ListRowPlayerEcoQualitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout (0) and the switch (1).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListRowPlayerEcoQualitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwitchCompat) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ecoSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 16 is the model's variable id. Other ids are refused with false.
        if (16 == variableId) {
            setModel((AppListRowModel.PlayerEcoQualitySetting) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable AppListRowModel.PlayerEcoQualitySetting model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        // Mask 0x3 covers both bits. The switch is therefore refreshed on the first pass even if
        // no model was set, with a null model passed to the adapter.
        if ((flags & 0x3L) != 0) {
            BindingAdapters.bindEcoQualityChecked(this.ecoSwitch, this.model);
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
            // Replaces pending bits rather than adding to them, since a full rebind already passes
            // the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
