/*
 * Binds a layout whose root is a single MaterialTextView to a GiftCodeDescription and shows its
 * description text. setDescription marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings
 * takes and clears the bits, then pushes the text through bindTextValue when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class GiftCodeDescriptionBindingImpl extends GiftCodeDescriptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final MaterialTextView descriptionText;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    public GiftCodeDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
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
        // Variable id 16 carries the description; any other id returns false and stores nothing.
        if (16 == variableId) { setDescription((AppListRowModel.GiftCodeDescription) variableValue); }
        else { variableSet = false; } return variableSet;
    }
    public void setDescription(AppListRowModel.GiftCodeDescription Description) {
        this.description = Description; synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(16); super.requestRebind(); }
    @Override
    protected void executeBindings() { long dirtyFlags; String descriptionBindingDescription = null;
        AppListRowModel.GiftCodeDescription description;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L; }
        description = this.description;
        // Mask 0x3 covers a new description or a full refresh. When the description is null, null
        // is passed on to bindTextValue.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (description != null) {
                // read description.getDescription()
                descriptionBindingDescription = description.getDescription(); } } if ((dirtyFlags & 0x3L) != 0L) {
    app.animation.BindingAdapters.bindTextValue(this.descriptionText, descriptionBindingDescription); } }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) { return true; } } return false; }
    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; } requestRebind(); }
    private GiftCodeDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, so onFieldChange never receives a
        // field to handle.
        super(bindingComponent, root, 0);
        // The root view itself is the text view, so bindings holds one entry, at index 0.
        this.descriptionText = (MaterialTextView) bindings[0]; this.descriptionText.setTag(null);
        setRootTag(root); invalidateAll(); }
}
