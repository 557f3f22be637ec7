/*
 * Binds an AppListRowModel.PasswordInput to a text input layout, where the model's hint becomes
 * the TextInputLayout's hint. setInput, variable id 16, stores the model, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings copies and clears the flags under the
 * lock and, when either bit is set, reads the hint and applies it. The edit text in slot 2 is only
 * handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordInputBinding2 extends PasswordInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIdMap;
    private long mDirtyFlags;
    /**
     * Root in slot 0, kept only so its tag can be cleared.
     */
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewIdMap = new SparseIntArray();
        // The edit text is found by id in slot 2; the TextInputLayout in slot 1 is located by its
        // binding tag.
        sViewIdMap.put(R.id.input_container, 2);
    }

    public PasswordInputBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIdMap));
    }

    private PasswordInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: the edit text first, then the input layout, matching PasswordInputBinding's
        // constructor.
        super(bindingComponent, root, 0, (TextInputEditText)bindings[2], (TextInputLayout)bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.inputLayout.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 16 only; a value of another type makes the cast throw ClassCastException.
        if (16 == variableId) {
            setInput((AppListRowModel.PasswordInput) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInput(AppListRowModel.PasswordInput Input) {
        this.passwordInput = Input;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells property observers of this binding that id 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppListRowModel.PasswordInput Input = this.passwordInput;
        String InputHint = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the hint null, which clears the layout's hint.
            if(Input != null) {
                InputHint = Input.getHint();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Set on the TextInputLayout rather than the edit text, so the layout shows and floats
            // the hint.
            this.inputLayout.setHint(InputHint);
        }
    }

}
