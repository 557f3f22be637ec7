package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;
import app.animation.BindingAdapters;
import app.animation.ButtonBindingAdapter;
import callback.ClickHandler;

import com.drariza.anten.data.local.AppListRowModel;

/**
 * Binding for a row with a label and a button. Both views send their clicks to one shared list
 * handler, and each click carries the current pairButtons model.
 */
public class PairButtonsBinding extends ButtonConfirmBaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means listItem changed, 0x2 means pairButtons changed, 0x4 means a full first bind
     * is needed. The value starts as all bits set, and invalidateAll() replaces it with 0x4 from the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public PairButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PairButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the binding slots is fixed by mapBindings. Slot 2 is the label and slot 1
        // is the button. Changing these indexes puts views into the wrong fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[1]
        );
        this.labelText.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // This must run last, after every field and listener is assigned, because it marks the
        // binding for its first full bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 23 and 16 must match the ids passed to notifyPropertyChanged() in the matching setters. Any other id
        // returns false so the caller knows the variable does not belong here.
        if (23 == variableId) {
            setListItem((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 == variableId) {
            setPairButtons((AppListRowModel.ButtonConfirmModel.PairButtons) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable BaseRowAdapter.ViewClickHandler listItem) {
        this.mListItem = listItem;
        // The flags are merged under the lock because executeBindings() reads and clears them under the same
        // lock, so no change is lost between the two steps.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setPairButtons(@Nullable AppListRowModel.ButtonConfirmModel.PairButtons pairButtons) {
        this.mPairButtons = pairButtons;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both sources do the same thing. Fields are read once into locals so a setter running
        // mid-click cannot null them between the check and the call. A null listItem turns the
        // click into a no-op.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listItem
                BaseRowAdapter.ViewClickHandler listItem = this.mListItem;
                // pairButtons
                AppListRowModel.ButtonConfirmModel.PairButtons pairButtons = this.mPairButtons;
                // listItem != null
                boolean listItemJavaLangObjectNull = false;


                listItemJavaLangObjectNull = (listItem) != (null);
                if (listItemJavaLangObjectNull) {
                    listItem.dispatch((callbackArg_0), pairButtons);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listItem
                BaseRowAdapter.ViewClickHandler listItem = this.mListItem;
                // pairButtons
                AppListRowModel.ButtonConfirmModel.PairButtons pairButtons = this.mPairButtons;
                // listItem != null
                boolean listItemJavaLangObjectNull = false;


                listItemJavaLangObjectNull = (listItem) != (null);
                if (listItemJavaLangObjectNull) {
                    listItem.dispatch((callbackArg_0), pairButtons);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // pairButtons
        AppListRowModel.ButtonConfirmModel.PairButtons pairButtons = this.mPairButtons;
        // 0x4 is set only by invalidateAll(), so listeners are attached once. Later setter calls do not
        // reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.labelText.setOnClickListener(mCallback2);
            this.confirmButton.setOnClickListener(mCallback1);
        }
        // Example: after setPairButtons the flags are 0x2, and 0x2 & 0x6 is not 0, so the label
        // and button rebind. After setListItem alone the flags are 0x1, and nothing here rebinds,
        // because clicks read listItem when they happen.
        if ((dirtyFlags & 0x6L) != 0) {
            ButtonBindingAdapter.bindNegativeButton(this.labelText, pairButtons);
            ButtonBindingAdapter.bindPositiveButton(this.confirmButton, pairButtons);
            BindingAdapters.bindConfirmBackground(this.confirmButton, pairButtons);
        }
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

}
