/*
 * Binds a contact-info row. Adapters fill three superclass text views and one private text view
 * from the model, and two of those views forward clicks to a row click handler. The setters store
 * a value, set a dirty bit (0x1 handler, 0x2 model) and request a rebind. invalidateAll sets 0x4,
 * which stands for a full rebind. executeBindings clears the bits under the same lock and updates
 * only what the set bits select. The click callbacks read the handler and model when the click
 * happens, so a new handler takes effect without any view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;
import app.animation.BindingAdapters;
import callback.ClickHandler;

import com.drariza.anten.data.local.AppListRowModel;

public class ContactUsBinding2 extends ContactUsInfoBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener callback8;
    @Nullable
    private final View.OnClickListener callback7;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings is true during construction; the
     * constructor's invalidateAll then replaces the value with 0x4.
     */
    private long dirtyFlags = -1L;

    public ContactUsBinding2(@Nullable DataBindingComponent root, @NonNull View v) {
        // Five slots: root at 0, then emailText at 1, titleText at 2, phoneText at 3 and the info
        // text at 4.
        this(root, v, mapBindings(root, v, 5, sIncludes, sViewsWithIds));
    }

    private ContactUsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                              @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // listeners
        callback7 = new ClickHandler(this, 1);
        // Ids 1 and 2 are what onClick receives as sourceId; executeBindings attaches the id-1
        // callback to phoneText and the id-2 callback to emailText.
        callback8 = new ClickHandler(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings attaches both listeners and
        // runs every adapter, even while contactInfo is still null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so nothing is observed and there is
        // never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match those passed to notifyPropertyChanged in the two setters; any other id
        // returns false to tell the caller this binding has no such variable.
        if (23 == variableId) {
            setClickHandler((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 == variableId) {
            setModel((AppListRowModel.ContactUsInfoModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickHandler(@Nullable BaseRowAdapter.ViewClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Bit 0x1 is not tested by executeBindings, so this rebind changes no view; onClick reads
        // the new handler on the next click.
        super.requestRebind();
    }

    public void setModel(@Nullable AppListRowModel.ContactUsInfoModel Model) {
        this.contactInfo = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AppListRowModel.ContactUsInfoModel clickHandlerGetModel;
        BaseRowAdapter.ViewClickHandler clickHandler;
        // Both cases dispatch the same way, passing the clicked view so the handler can tell phone
        // from email; any other sourceId or a null handler drops the click.
        switch (sourceId) {
            case 1: {
                clickHandler = this.clickHandler;
                clickHandlerGetModel = contactInfo;
                if (clickHandler != null) {
                    clickHandler.dispatch(callbackArg_0, clickHandlerGetModel);
                }
                return;
            }
            case 2: {
                clickHandler = this.clickHandler;
                clickHandlerGetModel = contactInfo;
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
        AppListRowModel.ContactUsInfoModel contactInfo;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlagCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        contactInfo = this.contactInfo;
        // 0x6 covers a model change (0x2) and a full rebind (0x4). Example: after only setModel
        // the flags are 0x2; 0x2 & 0x6 = 2, so all four adapters rerun, and 0x2 & 0x4 = 0, so the
        // listeners are left alone.
        if ((dirtyFlagCopy & 0x6L) != 0) {
            BindingAdapters.bindContactMessageLine(this.mboundView2, contactInfo);
            BindingAdapters.bindContactMessage(this.titleText, contactInfo);
            BindingAdapters.bindContactWhatsapp(this.emailText, contactInfo);
            BindingAdapters.bindContactPhone(this.phoneText, contactInfo);
        }
        // The callbacks are final objects created once, so they only need attaching on a full
        // rebind.
        if ((dirtyFlagCopy & 0x4L) != 0) {
            this.emailText.setOnClickListener(callback8);
            this.phoneText.setOnClickListener(callback7);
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
            // Assigns rather than ORs; 0x4 passes both tests in executeBindings, so a pending 0x2
            // is still covered, and the dropped 0x1 is never read.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

}
