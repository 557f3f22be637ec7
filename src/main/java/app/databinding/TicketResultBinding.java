/*
 * Wires the ticket result layout to TicketResultBaseBinding by casting the slots that mapBindings
 * fills into the base constructor, and keeps a dirty flag that invalidateAll sets. The view model
 * is only stored, and executeBindings just clears the flags, so no view here takes a value from
 * the model. Calls to hasPendingBindings report true only between an invalidation and the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.ui.film.ticketresult.TicketResultViewModel;

public class TicketResultBinding extends TicketResultBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeConfig;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includeConfig = null;
        // Maps view ids to slots 1 through 7. Slot 0 is the root, found by its binding tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362453, 1);
        viewIdMap.put(2131363261, 2);
        viewIdMap.put(2131363260, 3);
        viewIdMap.put(2131362182, 4);
        viewIdMap.put(2131363273, 5);
        viewIdMap.put(2131363272, 6);
        viewIdMap.put(2131362087, 7);
    }

    // views
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public TicketResultBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                8, includeConfig, viewIdMap));
    }

    private TicketResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 7 becomes buttonWatch, 4 the divider, 1 the
        // icon, 3 firstText, 2 secondText, 6 txtTicketInformation and 5 txtTicketTitle.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings returns true until the next executeBindings clears
            // the bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setViewModel((TicketResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable TicketResultViewModel ViewModel) {
        // Stores the model without requesting a rebind; getViewModel then returns it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without reading it, since no view here depends on a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
