/*
 * Binds a ScrollView layout that holds a title image, a navigation text, a button and a message
 * text, and fills the message from DynamicTextProvider. The message depends on no bound variable.
 * It is written only when invalidateAll marks bit 0x2 and executeBindings then runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;

public class ContentScrollBindingImpl extends DialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: titleBar to 2, topNav to 3, contentScrollRoot
     * to 4. Slot 0 is the root and slot 1 is a tagged view with no id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.topNav, 3);
        sViewsWithIds.put(R.id.contentScrollRoot, 4);
    }
    // views
    private final ScrollView scrollRoot;
    private long mDirtyFlags = -1L;
    public ContentScrollBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default: return false; }
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false.
        if (25 == variableId) { setViewModel((viewmodel.TvActivationSuccessViewModel) variableValue); }
        else { variableSet = false; } return variableSet;
    }
    @Override
    public void setViewModel(viewmodel.TvActivationSuccessViewModel ViewModel) {
        // This only stores the reference; executeBindings reads nothing from the view model.
        this.viewModel = ViewModel; }
    @Override
    protected void executeBindings() {
        String message; long dirtyFlags; message = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags; mDirtyFlags = 0L; }
        // Bit 0x2 is set only by invalidateAll, so the message is fetched and written on the first
        // bind and on each full refresh.
        if ((dirtyFlags & 0x2L) != 0L) {
            message = app.image.DynamicTextProvider.tvActivationConnectionSuccessMessage(); }
        if ((dirtyFlags & 0x2L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message); } }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) { return true; } }
        return false; }
    @Override
    public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x2L; } requestRebind(); }
    private ContentScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button from slot 4, the image from slot 2, the navigation text
        // from slot 3 and the message text from slot 1.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag that mapBindings used to find the message view.
        this.messageText.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0]; this.scrollRoot.setTag(null); setRootTag(root); invalidateAll(); }
}
