/*
 * Binds a ProgramDetailInfo to nine views of a program detail layout through an eleven-slot
 * bindings array. Slot 10 is the divider, found by view ID; the other slots come from binding
 * tags. setInfo stores the value, sets flag 1 and schedules a rebind, and invalidateAll sets flag
 * 2. executeBindings then passes the same info to a separate BindingAdapters method for each of
 * the cover, logo, title, time, description, genre, duration, rating and cast views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel.ProgramInfo.ProgramDetailInfo;
import com.google.android.material.textview.MaterialTextView;

import app.animation.BindingAdapters;

/**
 * Program detail binding implementation.
 */
public class ProgramDetailBindingImpl extends ProgramDetailBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the view ID to slot 10, the divider; being found by ID, it gets no setTag(null)
        // call in the constructor.
        sViewsWithIds.put(2131363304, 10);
    }
    private long dirtyFlags = -1L;

    private final ConstraintLayout layoutRoot;

    /**
     * Instantiates a new binding.
     *
     * @param bindingComponent the bindingComponent.
     * @param view             the view.
     */
    public ProgramDetailBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        final ProgramDetailInfo info;
        synchronized (this) {
            // Snapshot and reset under the lock, so that a setInfo call during the pass is kept
            // for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        info = this.info;

        // Mask 3 is flag 1 or flag 2. If setInfo has not been called before the first pass that
        // the constructor's invalidateAll schedules, every adapter here receives null.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setProgramCover(imageCover, info);
            BindingAdapters.setProgramLogo(imageLogo, info);
            BindingAdapters.setProgramTitle(textTitle, info);
            BindingAdapters.setProgramTime(textTime, info);
            BindingAdapters.setProgramDescription(textDesc, info);
            BindingAdapters.setProgramGenre(textGenre, info);
            BindingAdapters.setProgramDuration(textDuration, info);
            BindingAdapters.setProgramRating(textRating, info);
            BindingAdapters.setProgramCast(textCast, info);
        }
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId,
                               final Object variableValue) {
        boolean variableSet = true;
        // Variable ID 16 is the only one accepted; others return false.
        if (16 == variableId) {
            setInfo((ProgramDetailInfo) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object object,
                                    final int fieldId) {
        return false;
    }

    public void setInfo(final ProgramDetailInfo info) {
        this.info = info;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private ProgramDetailBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots are read out of order to match the parent constructor: 1 cover, 3 logo, 6 title, 2
        // time, 4 description, 9 genre, 8 duration, 5 rating, 7 cast, 10 divider.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[6], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[9], (MaterialTextView) bindings[8], (MaterialTextView) bindings[5], (MaterialTextView) bindings[7], (View) bindings[10]);

        this.imageCover.setTag(null);
        this.imageLogo.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textTitle.setTag(null);
        this.textTime.setTag(null);
        this.textDesc.setTag(null);
        this.textGenre.setTag(null);
        this.textDuration.setTag(null);
        this.textRating.setTag(null);
        this.textCast.setTag(null);
        setRootTag(view);
        // Marks the first full pass; until that pass runs, hasPendingBindings is true.
        this.invalidateAll();
    }



}
