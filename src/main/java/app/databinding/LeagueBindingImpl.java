/*
 * Shows a league's icon and name in a row. setLeague stores the league and requests a rebind.
 * executeBindings hands the same league, possibly null, to two static binding adapters, one for
 * the icon view and one for the private title text, whenever either dirty bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.animation.BindingAdapters;

/**
 * Binds a subscription league to a iconView image and a title text; bit 0 marks a new league and bit 1
 * a full rebind.
 */
public class LeagueBindingImpl extends SubscriptionLeagueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Kept private because the superclass exposes only the icon view; the name reaches this text
     * only through bindSubscriptionLeagueName.
     */
    @NonNull
    private final MaterialTextView mboundView1;

    // bit 0: league changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    public LeagueBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the title text at 1 and the iconView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives the icon view from slot 2, while slots 0 and 1 stay private to this
     * class.
     */
    private LeagueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit; executeBindings treats it the same as a league change because
     * its mask 0x3 includes both bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 16 maps to the league; other ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setLeague((AppListRowModel.SubscriptionLeague) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Also callable directly; setVariable with id 16 ends up here.
     */
    public void setLeague(@Nullable AppListRowModel.SubscriptionLeague League) {
        this.league = League;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.SubscriptionLeague league = this.league;

        // Both adapters run on every pass and must accept a null league, which is what the first
        // pass after construction passes them.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindLeagueIcon(this.iconView, league);
            BindingAdapters.bindSubscriptionLeagueName(this.mboundView1, league);
        }
    }
}
