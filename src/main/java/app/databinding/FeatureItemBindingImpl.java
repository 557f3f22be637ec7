/*
 * Concrete binding for the feature row. It maps the two views from the inflated hierarchy, accepts
 * the feature model through setVariable or setFeature, and on each binding pass copies the model's
 * title into titleText. Dirty bits coordinate the steps: 0x1 means the model changed and 0x2 means
 * a full invalidation. executeBindings reads and clears these bits under the lock, then writes the
 * text if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalmefen.card.DalmefenUiModel;

public class FeatureItemBindingImpl extends FeatureItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public FeatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the container and slot 1 the title view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FeatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (LinearLayout) bindings[0],
                (TextView) bindings[1]);

        container.setTag(null);
        titleText.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;

        // 11 is the variable id this binding uses for the feature model; any other id is reported
        // as not handled.
        if (11 == variableId) {
            setFeature((DalmefenUiModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setFeature(DalmefenUiModel feature) {
        this.feature = feature;

        synchronized (this) {
            // Marks the model as changed; notifyPropertyChanged then tells observers of this
            // binding that variable 11 changed.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        DalmefenUiModel feature = this.feature;

        String title = null;

        // Mask 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so the text is written even when feature is null, which sets titleText
        // to null.
        if ((0x3L & dirtyFlags) != 0L) {
            if (feature != null) {
                title = feature.getTitle();
            }
        }

        if ((0x3L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is dropped; that loses nothing because
            // 0x2 alone already triggers the same text write.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }
}
