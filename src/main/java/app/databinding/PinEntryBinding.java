/*
 * Declares the data-binding type for a PIN entry layout with a PinEntryEditText and a
 * MaterialTextView label, and two variables: dialog callbacks and an InputVerifyPhone model. Only
 * setListener is declared as a setter. The inflate overloads create an instance from the layout
 * resource, and the shorter overload passes DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.image.AppDialogs;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.widget.PinEntryEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class PinEntryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final PinEntryEditText pinEntry;

    @NonNull
    public final MaterialTextView label;

    // variables
    @Nullable
    protected AppDialogs.DialogCallbacks listener;

    @Nullable
    protected AppListRowModel.InputVerifyPhone inputModel;

    protected PinEntryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull PinEntryEditText pinEntry, @NonNull MaterialTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.pinEntry = pinEntry;
        this.label = label;
    }

    /**
     * Implementations store the callbacks in listener; inputModel has no setter declared in this
     * class.
     */
    public abstract void setListener(@Nullable AppDialogs.DialogCallbacks listener);

    @NonNull
    public static PinEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PinEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding for the fixed layout resource. With attachToRoot false the view is
        // not added to root, and root may then be null.
        return ViewDataBinding.inflateInternal(inflater, 2131558594, root, attachToRoot, bindingComponent);
    }

}
