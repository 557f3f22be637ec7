/*
 * Concrete binding for fragment_favorites: it maps the inflated layout into four slots, passes
 * three views to FavoritesBinding2 and keeps the root. setViewModel stores the model, marks bit
 * 0x1 dirty, announces the change and asks for a rebind. executeBindings later just takes and
 * clears the dirty bits, because no view is driven by the model. dirtyFlags is shared between
 * these calls and is read and written under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drariza.anten.ui.favorite.FavoritesViewModel;

/**
 * Binding of the favorites sheet; the view model is stored for the sheet, as no view of the layout binds to it.
 */
public class FragmentFavoritesBindingImpl extends FavoritesBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so mapBindings finds the views only by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    // 0x1 viewModel, 0x2 full rebind
    private long dirtyFlags = -1L;

    public FragmentFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, and 1 to 3 are the views passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Binding tags are cleared after mapping; setRootTag then marks the root with this
        // binding, and invalidateAll queues the first bind.
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        this.iconView.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 25 is accepted; any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
        if (25 == variableId) {
            setViewModel((FavoritesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FavoritesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: after construction dirtyFlags is 0x2; this makes it 0x3, the next
            // executeBindings resets it to 0, and hasPendingBindings then turns false.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since a full rebind covers any pending view-model bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
