/*
 * Shows the caption of a NoSportAddedCaption model in a single text view inside a
 * ConstraintLayout, with no click handling. setCaption stores the model, sets dirty bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings clears the bits and sets the
 * caption text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NoSportAddedCaptionBinding extends NoSportAddedBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final ConstraintLayout rootLayout;



    private final AppCompatTextView captionView;
    private long dirtyFlags;

    public NoSportAddedCaptionBinding(DataBindingComponent component, View root) {
        // Of the two mapped views, slot 0 is the root layout and slot 1 the caption text view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private NoSportAddedCaptionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.captionView = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object localValue, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // 16 is the only variable id this layout accepts; all others return false without touching
        // any state.
        if (16 != variableId) {
            return false;
        }
        setCaption((AppListRowModel.NoSportAddedCaption) obj);
        return true;
    }

    public void setCaption(AppListRowModel.NoSportAddedCaption caption) {
        this.caption = caption;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String caption;
        long dirty;
        synchronized (this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirty = flags;
        }
        AppListRowModel.NoSportAddedCaption noSportAddedCaption = this.caption;
        // Mask 3 joins the caption bit (1) and the invalidation bit (2), so any pending bit leads
        // to a text update. Example: dirty 2 after invalidateAll gives 2 & 3 = 2, and the text is
        // set.
        long captionDirty = dirty & 3;
        // With no caption model, the text view is given null text.
        if (captionDirty == 0 || noSportAddedCaption == null) {
            caption = null;
        } else {
            caption = noSportAddedCaption.getCaption();
        }
        if (captionDirty != 0) {
            TextViewBindingAdapter.setText(this.captionView, caption);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the highest bit this class uses and stands for a full rebind.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
