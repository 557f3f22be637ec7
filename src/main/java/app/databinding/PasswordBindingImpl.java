/*
 * Binds the password screen. setViewModel sets bit 1 and setClickListener sets bit 2, and each
 * requests a rebind; invalidateAll sets bit 4. executeBindings reads the view model's
 * navigateModel.pageState into the button through bindPageState, and on a full invalidation it
 * attaches the button's single ClickHandler. That handler calls onClick, which forwards the click
 * to mClickListener. Dirty bits are read and written under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.BindingAdapters;

import com.drariza.anten.R;
import com.drariza.anten.data.local.NavigatePasswordModel;
import com.drariza.anten.ui.login.password.PasswordViewModel;
import com.google.android.material.button.MaterialButton;

import callback.ClickHandler;

public class PasswordBindingImpl extends PasswordBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the RecyclerView in slot 2. The button is bound at slot 1 and the root at slot 0,
        // out of the 3 slots requested in the constructor.
        sViewsWithIds.put(R.id.gifts, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // callbacks
    @Nullable
    private final View.OnClickListener clickListener5;

    // dirty flag

    private long dirtyFlags = -1;

    public PasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
            // listeners
        clickListener5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mFieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PasswordViewModel viewModel = mViewModel;
        int viewModelPageStatePageState = 0;
        NavigatePasswordModel viewModelNavigateModel = null;
        // The mask 5 combines view model (1) and full invalidation (4). The listener bit 2 is left
        // out because onClick reads mClickListener at click time, so the views need no update when
        // only the listener changes.
        long tmp = (dirtyFlags & 5L);
        
        if (tmp != 0) {
            
                // read viewModel.navigateModel
            viewModelNavigateModel = (viewModel != null) ? viewModel.getNavigateModel() : null;
            
                // read viewModel.navigateModel.pageState
            viewModelPageStatePageState = (viewModelNavigateModel != null) ? viewModelNavigateModel.getPageState() : 0;
        }
        // The click listener is attached only on a full invalidation and is the same ClickHandler
        // each time.
        if ((dirtyFlags & 4L) != 0) {

            this.button.setOnClickListener(this.clickListener5);
        }
        if (tmp != 0) {

            // Runs on each pass where bit 1 or bit 4 is set, reading pageState fresh. A change
            // inside navigateModel alone sets no bit, because nothing is observed and
            // onFieldChange returns false. setViewModel or invalidateAll must be called again for
            // the button to update.
            BindingAdapters.bindPageState(this.button, viewModelPageStatePageState);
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
            // Replaces any earlier bits with 4, which satisfies both masks used in
            // executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 25 routes to setViewModel and id 23 to setClickListener. Any other id returns false.
        if (25 == variableId) {
            setViewModel((PasswordViewModel) variable);
        }
        else if (23 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
            this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // clickListener
        View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }

}
