/*
 * Binds one input row: an edit field, two text views and a status icon. The bound model is an
 * AppListRowModel.Input. The input and click-handler setters set dirty bits and request a rebind.
 * executeBindings then reads the error state from the input and passes the input to a series of
 * BindingAdapters calls. A tap on the edit field goes through a ClickCallback to the click handler
 * together with the current input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;
import app.animation.BindingAdapters;
import callback.ClickCallback;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class InputFieldBinding2 extends InputItemBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the click handler changed, 0x2 means the input changed, and 0x8 means a full
     * rebind. The value -1 holds only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    private final AppCompatImageView statusIcon;
    // listeners
    private final View.OnClickListener mCallback3;

    public InputFieldBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and four views found by their binding tags at indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputFieldBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at indices 2, 3 and 1 go to the base constructor in the order it declares
        // them. Slots 0 and 4 are kept as private fields below.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        this.inputEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[4];
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit matches both the listener check and the 0xa mask, so the first pass
                // does all the work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 23, 16 and 1 route to the three setters. Any other id returns false.
        if (23 == variableId) {
            setListItem((BaseRowAdapter.ViewClickHandler) variable);
        }
        else if (16 == variableId) {
            setInput((AppListRowModel.Input) variable);
        }
        else if (1 == variableId) {
            setErrorHandler((BaseRowAdapter.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(BaseRowAdapter.ViewClickHandler listItem) {
        this.listItem = listItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setErrorHandler(BaseRowAdapter.ActionHandler errorHandler) {
        // Stores the handler only. It sets no dirty bit and requests no rebind.
        this.itemListener = errorHandler;
    }
    public void setInput(AppListRowModel.Input input) {
        this.input = input;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BaseRowAdapter.ViewClickHandler listItem = this.listItem;
        // Each field is read once, so a concurrent setter cannot change it between the null check
        // and the dispatch.
        AppListRowModel.Input input = this.input;

        if (listItem != null) {
            // A null input is passed through unchanged. A click with no handler set is dropped.
            listItem.dispatch(callbackArg_0, input);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs after this point is picked
            // up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AppListRowModel.Input input = this.input;
        // These defaults are what the adapters receive when input is null.
        boolean inputShowError = false;
        String inputTextMessageError = null;

        // 0xa is 0x2 | 0x8, so the values are read when the input changed or on a full rebind. A
        // handler-only change (0x1) gives 0x1 & 0xa = 0, which skips both blocks.
        if ((dirtyFlags & 0xaL) != 0) {

                if (input != null) {
                    // read input.getShowError()
                    inputShowError = input.getShowError();
                    // read input.getTextMessageError()
                    inputTextMessageError = input.getTextMessageError();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.inputEditText.setOnClickListener(mCallback3);
        }
        // Uses the same mask as the reads above, so the values passed in are the ones just read.
        // With a null input, each adapter receives null and bindConditionalText receives (null,
        // false).
        if ((dirtyFlags & 0xaL) != 0) {
                    BindingAdapters.bindInputText(this.inputEditText, input);
                    BindingAdapters.bindInputHint(this.inputEditText, input);
                    BindingAdapters.bindInputType(this.inputEditText, input);
                    BindingAdapters.bindInputMaxLength(this.inputEditText, input);
                    BindingAdapters.bindInputBackground(this.inputEditText, input);
                    BindingAdapters.bindInputLeftIcon(this.statusIcon, input);
                    BindingAdapters.bindConditionalText(this.titleText, inputTextMessageError, inputShowError);
                    BindingAdapters.bindInputTitle(this.errorText, input);
        }
    }
}
