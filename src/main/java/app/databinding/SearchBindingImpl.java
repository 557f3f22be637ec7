/*
 * Binds a layout whose root is a SearchView to a SearchModel and a search action listener. The
 * model drives the hint through bindSearchHint, and the listener is installed through
 * bindSearchCallbacks. Each setter marks its own bit, so executeBindings reruns only the adapter
 * that depends on that value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.widget.SearchView;

public class SearchBindingImpl extends SearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view itself; bindings holds only this one entry.
     */
    private final SearchView SearchView;
    private long mDirtyFlags = -1L;
    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default: return false; }
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Variable id 16 is the model and id 3 is the listener; other ids return false.
        if (16 == variableId) { setModel((AppListRowModel.SearchModel) variableValue); }
        else if (3 == variableId) { setListener((SearchView.SearchAction) variableValue); }
        else { variableSet = false; } return variableSet;
    }
    public void setListener(SearchView.SearchAction Listener) {
        this.listener = Listener; synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(3); super.requestRebind(); }
    public void setModel(AppListRowModel.SearchModel Model) {
        this.model = Model; synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(16); super.requestRebind(); }
    @Override
    protected void executeBindings() {
        long dirtyFlags; AppListRowModel.SearchModel model;
        SearchView.SearchAction listener;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L; }
        model = this.model;
        listener = this.listener;
        // Bits: 0x1 model, 0x2 listener, 0x4 full refresh. For example, setListener alone gives
        // 0x2, which passes mask 0x6 but not 0x5, so only the callbacks are rebound.
        if ((dirtyFlags & 0x5L) != 0L) {
            app.animation.BindingAdapters.bindSearchHint(SearchView, model); }
        if ((dirtyFlags & 0x6L) != 0L) {
            app.animation.BindingAdapters.bindSearchCallbacks(SearchView, listener); }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) { return true; } } return false; }
    @Override
    public void invalidateAll() {
        // 0x4 falls in both masks, so a full refresh reapplies both the hint and the callbacks.
        synchronized (this) { mDirtyFlags = 0x4L; } requestRebind(); }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.SearchView = (SearchView) bindings[0]; this.SearchView.setTag(null); setRootTag(root); invalidateAll(); } }
