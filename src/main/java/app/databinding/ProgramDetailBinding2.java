/*
 * Binds a program detail row of four text views. Each view takes its active color from the actions
 * object and forwards clicks, with that same object, to a view click handler. setClickHandler and
 * setActions store their value, set bit 0x1 or 0x2 and request a rebind, and invalidateAll sets
 * 0x4 for a full rebind. executeBindings attaches the four listeners only on a full rebind and
 * reapplies the colors when the actions or a full rebind is pending. onClick reads the handler and
 * actions at click time.
 */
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
import callback.ClickHandler;

import com.drariza.anten.data.local.AppListRowModel;

public class ProgramDetailBinding2 extends ProgramDetailsBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener callback4;
    @Nullable
    private final View.OnClickListener callback5;
    @Nullable
    private final View.OnClickListener callback3;
    @Nullable
    private final View.OnClickListener callback6;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long dirtyFlags = -1L;

    public ProgramDetailBinding2(@Nullable DataBindingComponent root, @NonNull View v) {
        // Five slots: the root at 0 and the four text views at 1 to 4.
        this(root, v, mapBindings(root, v, 5, sIncludes, sViewsWithIds));
    }

    private ProgramDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                  @NonNull Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange never has a
        // change to handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback3 = new ClickHandler(this, 3);
        // As attached in executeBindings, source id 1 is priceText, 2 titleText, 3 footerText and
        // 4 descriptionText.
        callback5 = new ClickHandler(this, 4);
        callback4 = new ClickHandler(this, 1);
        callback6 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match those passed to notifyPropertyChanged in the setters; other ids return
        // false.
        if (23 == variableId) {
            setClickHandler((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 == variableId) {
            setActions((AppListRowModel.ProgramDetailActions) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setActions(@Nullable AppListRowModel.ProgramDetailActions Actions) {
        this.actions = Actions;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable BaseRowAdapter.ViewClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Bit 0x1 is not tested in executeBindings, so no view changes; the next click reads the
        // new handler.
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AppListRowModel.ProgramDetailActions clickHandlerGetModel;
        BaseRowAdapter.ViewClickHandler clickHandler;
        // All four cases dispatch the same way, and the clicked view tells the handler which text
        // was tapped; an unknown id or a null handler does nothing.
        switch (sourceId) {
            case 1: {
                clickHandler = this.clickHandler;
                clickHandlerGetModel = actions;
                if (clickHandler != null) {
                    clickHandler.dispatch(callbackArg_0, clickHandlerGetModel);
                }
                return;
            }
            case 2: {
                clickHandler = this.clickHandler;
                clickHandlerGetModel = actions;
                if (clickHandler != null) {
                    clickHandler.dispatch(callbackArg_0, clickHandlerGetModel);
                }
                return;
            }
            case 3: {
                clickHandler = this.clickHandler;
                clickHandlerGetModel = actions;
                if (clickHandler != null) {
                    clickHandler.dispatch(callbackArg_0, clickHandlerGetModel);
                }
                return;
            }
            case 4: {
                clickHandler = this.clickHandler;
                clickHandlerGetModel = actions;
                if (clickHandler != null) {
                    clickHandler.dispatch(callbackArg_0, clickHandlerGetModel);
                }
                return;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagCopy;
        AppListRowModel.ProgramDetailActions actions;
        synchronized (this) {
            // Copy and clear under the lock, so setters running during the pass leave bits for the
            // next one.
            dirtyFlagCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        actions = this.actions;
        if ((dirtyFlagCopy & 0x4L) != 0) {
            this.titleText.setOnClickListener(callback6);
            this.descriptionText.setOnClickListener(callback5);
            this.priceText.setOnClickListener(callback4);
            this.footerText.setOnClickListener(callback3);
        }
        // Example: after setActions alone the flags are 0x2. Then 0x2 & 0x4 = 0 skips the
        // listeners, and 0x2 & 0x6 = 2 recolors all four views from the same actions object, which
        // may be null.
        if ((dirtyFlagCopy & 0x6L) != 0) {
            BindingAdapters.bindActiveActionColor(this.titleText, actions);
            BindingAdapters.bindActiveActionColor(this.descriptionText, actions);
            BindingAdapters.bindActiveActionColor(this.priceText, actions);
            BindingAdapters.bindActiveActionColor(this.footerText, actions);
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
            // Assigns rather than ORs; 0x4 passes both tests in executeBindings, so it covers any
            // pending 0x2.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }
}
