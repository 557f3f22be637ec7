/*
 * Renders a DescriptionItem into the row: the item's text goes into rowText, and its selected flag
 * chooses both the text color and the row background drawable. setDescriptionItem and
 * invalidateAll set dirty bits 1 and 2 and request a rebind. executeBindings takes and clears the
 * bits under the lock and, if either was set, reads the item and applies all three values
 * together. No observable fields are tracked, so onFieldChange never triggers a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.description.DescriptionItem;

public class DescriptionRowBindingImpl extends DescriptionRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the item was replaced and bit 2 means a full refresh; it is read and cleared
     * under synchronized(this).
     */
    private long mDirtyFlags;

    public DescriptionRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // No ids or includes are needed, because the two views are bound at indexes 0 and 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private DescriptionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rowLayout.setTag((Object) null);
        this.rowText.setTag((Object) null);
        setRootTag(root);
        // Overwrites the -1 above with bit 2, so the first pass renders even before an item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is this layout's variable id for the item; other ids return false.
        if (11 == variableId) {
            setDescriptionItem((DescriptionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDescriptionItem(@Nullable DescriptionItem descriptionItem) {
        this.descriptionItem = descriptionItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean value;
        int rowTextViewColor;
        String descrptionItemText;
        int textColorRes;
        int backgroundRes;
        Drawable descriptionRowBackground;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DescriptionItem descriptionItem2 = this.descriptionItem;
        // Both bits lead to the same work, since 3 covers item replaced (1) and full refresh (2).
        if ((dirtyFlags & 3) != 0) {
            if (descriptionItem2 != null) {
                descrptionItemText = descriptionItem2.getText();
                value = descriptionItem2.isSelected();
            } else {
                // A null item renders as no text, with the unselected color and background.
                descrptionItemText = null;
                value = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (value) {
                    dirtyFlags |= 40;
                } else {
                    dirtyFlags |= 20;
                }
            }
            // Selected and unselected each map to a fixed color id, which is resolved against
            // rowText.
            if (value) {
                textColorRes = 2131099704;
            } else {
                textColorRes = 2131099686;
            }
            rowTextViewColor = getColorFromResource(this.rowText, textColorRes);
            if (value) {
                backgroundRes = 2131230871;
            } else {
                backgroundRes = 2131230860;
            }
            // AppCompatResources loads the background drawable using the row's own context.
            descriptionRowBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rowLayout.getContext(), backgroundRes);
        } else {
            // When neither bit is set, these defaults are never applied, because the block below
            // makes the same test.
            descrptionItemText = null;
            descriptionRowBackground = null;
            rowTextViewColor = 0;
        }
        // Background, text and color are applied together, so new text never shows with a stale
        // color.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayout, descriptionRowBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowText, descrptionItemText);
            this.rowText.setTextColor(rowTextViewColor);
        }
    }
}
