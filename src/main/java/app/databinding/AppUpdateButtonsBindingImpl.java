/*
 * Binds an update-buttons row made of a MaterialButton and a status text inside a
 * ConstraintLayout. The two setters store their value, set a dirty bit and request a rebind, and
 * executeBindings later takes and clears those bits in one step. Click listeners are attached only
 * on a full invalidation. The status text is rebound when the buttons model changes or on a full
 * invalidation. Clicks on either view reach onClickCallback, which passes the clicked view and the
 * current buttons model to the handler, if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.generated.callback.ViewClickListenerImpl;
import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public class AppUpdateButtonsBindingImpl extends AppUpdateButtonsBinding implements ViewClickListenerImpl.ViewClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the handler changed, 0x2 means the buttons model changed, 0x4 means
     * rebind everything. The constructor's invalidateAll overwrites the initial all-ones value
     * with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback0;

    public AppUpdateButtonsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root ConstraintLayout, 1 the primary button and 2
        // the status text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppUpdateButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.primaryButton.setTag(null);
        this.statusText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListenerImpl(this, 2);
        mCallback0 = new ViewClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // 23 and 16 are the generated variable ids for the handler and the buttons model. Any
        // other id is left alone and reported back as false.
        if (23 == variableId) {
            setHandler((BaseRowAdapter.ViewClickHandler) variable);
        }
        else if (16 == variableId) {
            setButtons((AppListRowModel.AppUpdateButtons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable BaseRowAdapter.ViewClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // The handler is read only when a click happens. So bit 0x1 alone makes
            // executeBindings update no view, although hasPendingBindings still reports true until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setButtons(@Nullable AppListRowModel.AppUpdateButtons Buttons) {
        this.updateButtons = Buttons;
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
    public final void onClickCallback(int sourceId , View callbackArg_0) {
        // Both sources take the same path, so a click on the button or on the status text reaches
        // the handler with the same model. The source id does not tell them apart here.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BaseRowAdapter.ViewClickHandler Handler = handler;
                AppListRowModel.AppUpdateButtons Buttons = updateButtons;
                boolean HandlerJavaLangObjectNull = false;
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.dispatch(callbackArg_0, Buttons);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseRowAdapter.ViewClickHandler Handler = handler;
                AppListRowModel.AppUpdateButtons Buttons = updateButtons;
                boolean HandlerJavaLangObjectNull = false;
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.dispatch(callbackArg_0, Buttons);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A setter that runs during binding
            // then marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AppListRowModel.AppUpdateButtons Buttons = updateButtons;

        // The listener objects never change, so they are attached only on a full invalidation
        // (0x4) and not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(mCallback0);
            this.statusText.setOnClickListener(mCallback1);
        }
        // 0x6 covers a buttons change (0x2) and a full pass (0x4). After setButtons the flags are
        // 0x2, 0x2 & 0x6 is non-zero and the text is rebound. After setHandler alone the flags are
        // 0x1 and neither block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindUpdateForceText(this.statusText, Buttons);
        }
    }
}
