/*
 * Binds a discount-code row to a DiscountCode and two handlers. The row has an editable code
 * field, a clickable title, two Groups that switch between input and applied states, and several
 * status texts. Setters and a text watcher set dirty bits and request a rebind, and
 * executeBindings reads and clears the bits once, then passes the current values to
 * BindingAdapters. Typing feeds back into the bind: each edit marks bit 16, and the next pass
 * reads the field's text and gives it, with the code and the action handler, to
 * bindDiscountCodeInput.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ViewClickListenerImpl;
import app.list.adapter.BaseRowAdapter;
import payment.ItemModel;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class DiscountCodeBindingImpl extends DiscountCodeItemBinding implements ViewClickListenerImpl.ViewClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener onClickListener;
    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits: 1 click handler, 2 discount code, 4 action handler, 16 text edited, 32 full
     * invalidation. Bit 1 is never tested in executeBindings, because onClick reads the handler at
     * click time.
     */
    private long dirtyFlags = -1;
    private final Group firstGroup;
    /**
     * Installed on codeInput during the first full bind. Each text change marks bit 16 and
     * requests a rebind, so the new text reaches bindDiscountCodeInput.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (DiscountCodeBindingImpl.this) {
                DiscountCodeBindingImpl.this.dirtyFlags |= 16;
            }
            DiscountCodeBindingImpl.this.requestRebind();
        }
    };
    private final Group secondGroup;

    static {
        // Views listed here are found by id rather than by binding tag; each value is the view's
        // slot in the 11-slot bindings array.
        sViewsWithIds.put(R.id.clear, 8);
        sViewsWithIds.put(2131363303, 9);
        sViewsWithIds.put(R.id.clearIcon, 10);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DiscountCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Four variable ids are recognised; any other id returns false and changes nothing.
        if (23 == variableId) {
            setDiscountModel((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 == variableId) {
            setDiscountCode((AppListRowModel.DiscountCodeModel.DiscountCode) variable);
        } else if (1 == variableId) {
            setInputModel((BaseRowAdapter.ActionHandler) variable);
        } else if (24 == variableId) {
            setPresenter((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInputModel(BaseRowAdapter.ActionHandler InputModel) {
        this.inputModel = InputModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setDiscountModel(BaseRowAdapter.ViewClickHandler DiscountModel) {
        this.discountModel = DiscountModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // A null handler makes the click a no-op. The clicked view and the current code are passed
        // together, so one handler can tell several click targets apart.
        BaseRowAdapter.ViewClickHandler viewClickHandler = this.discountModel;
        AppListRowModel.DiscountCodeModel.DiscountCode discountCode = this.discountCode;
        if (viewClickHandler != null) {
            viewClickHandler.dispatch(view, discountCode);
        }
    }

    public void setDiscountCode(AppListRowModel.DiscountCodeModel.DiscountCode discountCode) {
        this.discountCode = discountCode;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Only stores the item model. It sets no dirty bit, sends no notification and requests no
     * rebind, and executeBindings does not read it.
     */
    public void setPresenter(ItemModel presenter) {
        this.itemModel = presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppListRowModel.DiscountCodeModel.DiscountCode discountCode = this.discountCode;
        BaseRowAdapter.ActionHandler inputModel = this.inputModel;
        // Mask 54 = 32 + 16 + 4 + 2, so the input binding reruns on a full bind, a text edit, a
        // new action handler or a new code. For example, a keystroke sets 16, and 54 & 16 is
        // non-zero, so the current text is read.
        long inputDirtyFlags = dirtyFlags & 54;
        Editable codeInputText;
        String codeInputString;
        // The text is read only when the input binding will run; a null Editable gives a null
        // string.
        if (inputDirtyFlags != 0 && (codeInputText = this.codeInput.getText()) != null) {
            codeInputString = codeInputText.toString();
        } else {
            codeInputString = null;
        }
        // The click listener and text watcher are attached only on a full invalidation, so they
        // are installed once and not again on every rebind.
        if ((dirtyFlags & 32) != 0) {
            this.titleText.setOnClickListener(this.onClickListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.textWatcher);
        }
        // Mask 34 = 32 + 2, so the groups' visibility and the status texts follow only the
        // discount code, not keystrokes or handler changes.
        if ((dirtyFlags & 34) != 0) {
            BindingAdapters.bindDiscountInputVisibility(this.firstGroup, discountCode);
            BindingAdapters.bindDiscountCodeVisibility(this.secondGroup, discountCode);
            BindingAdapters.bindRegisterButtonText(this.descriptionText, discountCode);
            BindingAdapters.bindDiscountCodeTitle(this.amountText, discountCode);
            BindingAdapters.bindDiscountSuccessMessage(this.expiryText, discountCode);
            BindingAdapters.bindDiscountSuccessVisibility(this.statusText, discountCode);
        }
        if (inputDirtyFlags != 0) {
            BindingAdapters.bindDiscountCodeInput(this.descriptionText, discountCode, codeInputString, inputModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    private DiscountCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array has 11 slots: 0 is the root, 2 and 4 are the two Groups, and 8 to 10
        // come from the id map above. Tagged views have their binding tags cleared, the click
        // listener is created with id 1, and invalidateAll runs last so the first pass attaches
        // the listeners and binds every view.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[7], (ImageView) bindings[10], (AppCompatEditText) bindings[8], (MaterialTextView) bindings[3], (MaterialTextView) bindings[6], (MaterialTextView) bindings[5], (MaterialTextView) bindings[1], (View) bindings[9]);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstGroup = (Group) bindings[2];
        this.firstGroup.setTag(null);
        this.secondGroup = (Group) bindings[4];
        this.secondGroup.setTag(null);
        this.descriptionText.setTag(null);
        this.amountText.setTag(null);
        this.expiryText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        this.onClickListener = new ViewClickListenerImpl(this, 1);
        invalidateAll();
    }
}
