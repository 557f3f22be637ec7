/*
 * Concrete binding for the programs list screen. Besides the views exposed by ProgramsListBinding,
 * it owns twelve included shimmer bindings nested in a LinearLayout. The view model is its only
 * variable: executeBindings takes the MessageView callbacks from it, then runs each included
 * binding's pending work. The lifecycle owner, invalidation and pending-binding checks are fanned
 * out to all twelve children. The screen therefore reports no pending bindings only when it and
 * every child are idle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.messageview.MessageViewBindingAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryViewModel;
import com.drariza.anten.ui.programlist.ProgramsListViewModel;

public class ProgramsListBindingImpl extends ProgramsListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView1;
    /**
     * These fields hold the included bindings that mapBindings creates for slots 3 to 14. Each is
     * registered with setContainedBinding in the constructor, so this binding drives its rebinds.
     */
    private final FeaturedShimmerBinding mboundView3;
    private final PlaceholderBinding mboundView4;
    private final ItemInfoBinding mboundView5;
    private final ItemInfoBinding mboundView6;
    private final ItemInfoBinding mboundView7;
    private final PlaceholderBinding mboundView8;
    private final ItemInfoBinding mboundView9;
    private final ItemInfoBinding mboundView10;
    private final PlaceholderBinding mboundView11;
    private final ItemInfoBinding mboundView12;
    private final ItemInfoBinding mboundView13;
    private final ItemInfoBinding mboundView14;
    // bit 0: view model, bit 1: full rebind
    private long mDirtyFlags;

    static {
        // shimmer placeholder rows included into the container at index 1
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Each of the twelve include names pairs with one slot index (3 to 14) and one layout id
        // at the same position, so the three arrays must keep the same length and order. The
        // leading 1 nests them inside the LinearLayout at slot 1.
        sIncludes.setIncludes(1, new String[]{"list_row_program_item_featured_shimmer", "list_row_section_header_shimmer",
                "list_row_program_normal_shimmer", "list_row_program_normal_shimmer", "list_row_program_normal_shimmer",
                "list_row_section_header_shimmer", "list_row_program_normal_shimmer", "list_row_program_normal_shimmer",
                "list_row_section_header_shimmer", "list_row_program_normal_shimmer", "list_row_program_normal_shimmer",
                "list_row_program_normal_shimmer"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{2131558655, 2131558669, 2131558657, 2131558657, 2131558657, 2131558669, 2131558657,
                2131558657, 2131558669, 2131558657, 2131558657, 2131558657});
        // Two id-only views go into slots 15 and 16, which the constructor reads as the shimmer
        // container and the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362869, 15);
        sViewsWithIds.put(2131362788, 16);
    }

    public ProgramsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots = 3 + 12 + 2: 0 to 2 hold the swipe-refresh root, the LinearLayout and the
        // message view, 3 to 14 the includes, and 15 and 16 the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every included binding so any LiveData they observe follows
        // the same lifecycle; each include needs its own call here.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
        this.mboundView7.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    private ProgramsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Zero local fields: the view model is a plain variable, so nothing is observed and
        // onFieldChange returns false.
        super(bindingComponent, root, 0, (MessageView) objects[2], (RecyclerView) objects[16], (ShimmerFrameLayout) objects[15], (SwipeRefreshLayout) objects[0]);
        this.mDirtyFlags = -1;
        this.mboundView1 = (LinearLayout) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FeaturedShimmerBinding) objects[3];
        // setContainedBinding links the child to this binding. A rebind the child requests is
        // forwarded here and carried out inside this binding's executeBindings.
        setContainedBinding(this.mboundView3);
        this.mboundView5 = (ItemInfoBinding) objects[12];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ItemInfoBinding) objects[13];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ItemInfoBinding) objects[14];
        setContainedBinding(this.mboundView7);
        this.mboundView4 = (PlaceholderBinding) objects[4];
        setContainedBinding(this.mboundView4);
        this.mboundView9 = (ItemInfoBinding) objects[5];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (ItemInfoBinding) objects[6];
        setContainedBinding(this.mboundView10);
        this.mboundView12 = (ItemInfoBinding) objects[7];
        setContainedBinding(this.mboundView12);
        this.mboundView8 = (PlaceholderBinding) objects[8];
        setContainedBinding(this.mboundView8);
        this.mboundView13 = (ItemInfoBinding) objects[9];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ItemInfoBinding) objects[10];
        setContainedBinding(this.mboundView14);
        this.mboundView11 = (PlaceholderBinding) objects[11];
        setContainedBinding(this.mboundView11);
        this.messageView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 25, the id setViewModel notifies, is accepted.
        if (25 != variableId) {
            return false;
        }
        setViewModel((ProgramsListViewModel) variable);
        return true;
    }

    @Override // app.databinding.ProgramsListBinding
    public void setViewModel(ProgramsListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProgramsListViewModel vm = this.viewModel;
        MessageView.MessageViewCallbacks messageCallbacks = null;
        // Mask 3 is the view-model bit or the full-rebind bit. With no view model the callbacks
        // stay null and are still passed on: flags 2 with a null view model hands null to
        // setCallbacks.
        if ((dirtyFlags & 3) != 0 && vm != null) {
            messageCallbacks = vm.getMessageViewCallbacks();
        }
        if ((dirtyFlags & 3) != 0) {
            MessageViewBindingAdapter.setCallbacks(this.messageView, messageCallbacks);
        }
        // Children run on every pass, whatever this binding's flags, after its own views;
        // executeBindingsOn makes each included binding run its own pending work.
        ViewDataBinding.executeBindingsOn(this.mboundView3);
        ViewDataBinding.executeBindingsOn(this.mboundView4);
        ViewDataBinding.executeBindingsOn(this.mboundView5);
        ViewDataBinding.executeBindingsOn(this.mboundView6);
        ViewDataBinding.executeBindingsOn(this.mboundView7);
        ViewDataBinding.executeBindingsOn(this.mboundView8);
        ViewDataBinding.executeBindingsOn(this.mboundView9);
        ViewDataBinding.executeBindingsOn(this.mboundView10);
        ViewDataBinding.executeBindingsOn(this.mboundView11);
        ViewDataBinding.executeBindingsOn(this.mboundView12);
        ViewDataBinding.executeBindingsOn(this.mboundView13);
        ViewDataBinding.executeBindingsOn(this.mboundView14);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock, then each child outside it.
        // The method returns true at the first binding with work and false only when all thirteen
        // are idle.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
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
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView7.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView10.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView12.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView13.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and every child is invalidated. Their rebind
            // requests are forwarded here, so the next pass refreshes the whole tree.
            this.mDirtyFlags = 2;
        }
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        this.mboundView6.invalidateAll();
        this.mboundView7.invalidateAll();
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        this.mboundView10.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView14.invalidateAll();
        requestRebind();
    }
}
