/*
 * Wires a program detail layout that nests four included placeholder layouts inside a
 * LinearLayout, plus a ShimmerFrameLayout and a RecyclerView found by id. The class binds no data
 * of its own. It forwards invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * to the four child bindings, so they refresh with the parent. The two view-model setters only
 * store their values in the base fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.R;
import com.drariza.anten.ui.programdetail.info.ProgramDetailInfoViewModel;
import com.drariza.anten.viewmodel.SharedPlayerViewModel;

public class ProgramDetailBindingImpl2 extends ProgramDetailBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final EmptyBinding mboundView2;
    @NonNull
    private final TextAndIconBinding mboundView3;
    @NonNull
    private final TextImageBinding mboundView4;
    @NonNull
    private final TwoButtonBarBinding mboundView5;
    /**
     * Bit 4 is the full-refresh mark; it is cleared on each executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Four layouts are included in the view at index 1 and get binding indexes 2 to 5, which
        // the constructor casts to EmptyBinding, TextAndIconBinding, TextImageBinding and
        // TwoButtonBarBinding in that order.
        sIncludes.setIncludes(1, new String[]{"list_row_program_description_shimmer", "list_row_program_detail_date_shimmer", "list_row_program_detail_time_shimmer", "list_row_program_detail_action_shimmer"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.list_row_program_description_shimmer, R.layout.list_row_program_detail_date_shimmer, R.layout.list_row_program_detail_time_shimmer, R.layout.list_row_program_detail_action_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 6);
        // The shimmer at 6 and the list at 7 make eight bound views, matching the 8 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.listView, 7);
    }

    public ProgramDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ProgramDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[7], (ShimmerFrameLayout) bindings[6]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (EmptyBinding) bindings[2];
        // Registers each include as a child, so requests to rebind the include are routed through
        // this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (TextAndIconBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (TextImageBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (TwoButtonBarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Each child is invalidated too, so a full refresh of the parent also redraws the
        // includes.
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits still reports pending work while any include has some; the
        // includes are checked in index order, stopping at the first hit.
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 stores the shared player view model and 24 the program info view model; other ids
        // return false.
        if (18 == variableId) {
            setSharedPlayerViewModel((SharedPlayerViewModel) variable);
        } else if (24 == variableId) {
            setProgramDetailInfoViewModel((ProgramDetailInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include receives the same lifecycle owner as the parent.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSharedPlayerViewModel(@Nullable SharedPlayerViewModel SharedPlayerViewModel) {
        this.sharedPlayerViewModel = SharedPlayerViewModel;
    }

    public void setProgramDetailInfoViewModel(@Nullable ProgramDetailInfoViewModel ProgramDetailInfoViewModel) {
        this.programDetailInfoViewModel = ProgramDetailInfoViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Brings each include up to date in the same pass, in index order.
        ViewDataBinding.executeBindingsOn(this.mboundView2);
        ViewDataBinding.executeBindingsOn(this.mboundView3);
        ViewDataBinding.executeBindingsOn(this.mboundView4);
        ViewDataBinding.executeBindingsOn(this.mboundView5);
    }
}
