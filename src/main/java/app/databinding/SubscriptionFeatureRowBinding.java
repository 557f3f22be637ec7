/*
 * Concrete row binding in which a single MaterialTextView is both the root and the only view. It
 * shows a subscription feature and forwards taps on that view to a click handler. The handler (id
 * 4) and feature (id 16) setters store their value, raise a dirty bit under the instance lock,
 * notify observers and request a rebind. executeBindings takes and clears the bits, attaches the
 * click listener on a full invalidation, and reruns the text adapter when the feature or
 * everything changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.callback.ClickDispatcher;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class SubscriptionFeatureRowBinding extends SubscriptionFeatureBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because no view is looked up by resource id; the one slot is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View.OnClickListener clickListener;

    /**
     * 0x1 marks a new handler, 0x2 a new feature and 0x4 a full invalidation; -1 holds only until
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public SubscriptionFeatureRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root, which is the text view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                includes, sViewsWithIds));
    }

    private SubscriptionFeatureRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[0]
        );
        // Clearing the tag removes the marker mapBindings used, before setRootTag stores this
        // binding on the same view.
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell the variable is not part of this binding.
        if (4 == variableId) {
            setClickHandler((BaseRowAdapter.ClickHandler) variable);
        } else if (16 == variableId) {
            setFeature((AppListRowModel.SubscriptionItemFeature) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable BaseRowAdapter.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Example: flags at 0 become 0x2; the next pass finds 0x2 & 0x6 nonzero and rewrites the
     * description, but 0x2 & 0x4 = 0, so the listener is not reattached.
     */
    public void setFeature(@Nullable AppListRowModel.SubscriptionItemFeature Feature) {
        this.subscriptionFeature = Feature;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        BaseRowAdapter.ClickHandler handler = clickHandler;
        AppListRowModel.SubscriptionItemFeature listItem = subscriptionFeature;
        // A null handler makes taps do nothing; the feature handed over may be null too.
        if (handler != null) {
            handler.dispatch(listItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits that setters raise mid-pass are kept for the
        // following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppListRowModel.SubscriptionItemFeature listItem = this.subscriptionFeature;
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindFeatureDescription(this.titleText, listItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
