/*
 * Maps a header layout of an image and twelve text views to fields of its superclass without
 * binding any data. The constructor locates each child view by id in slots 1 to 13, with the root
 * at slot 0. executeBindings only clears the dirty flags, so the views keep whatever content
 * callers set on them directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;

public class ProfileHeaderBindingImpl extends DetailInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child is found by id in slots 1 to 13; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.topParent, 2);
        sViewsWithIds.put(R.id.topSubParent, 3);
        sViewsWithIds.put(R.id.topSubParentSim, 4);
        sViewsWithIds.put(R.id.topSubParentSubscribeRule, 5);
        sViewsWithIds.put(R.id.topSubParentSize, 6);
        sViewsWithIds.put(R.id.topSubParentQuality, 7);
        sViewsWithIds.put(R.id.imdb, 8);
        sViewsWithIds.put(R.id.radarcasting, 9);
        sViewsWithIds.put(R.id.metacritic, 10);
        sViewsWithIds.put(R.id.rotten_tomato, 11);
        sViewsWithIds.put(R.id.year, 12);
        sViewsWithIds.put(R.id.age, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1 and is set to 0x1 by the constructor's invalidateAll before any pass.
     */
    private long mDirtyFlags = -1L;
    public ProfileHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments do not follow slot order (slot 13 comes third and slot 4 last),
        // so a new view must go at its matching parameter, not by slot number.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The single bit only makes hasPendingBindings report true until the next executeBindings
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    // this layout has no variables; every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observables, so field changes are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is read or written, so executePendingBindings on this binding only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
