/*
 * Abstract holder for a purchase-result layout. It exposes three text views as public final fields
 * and keeps the package info for a subclass to bind. The static inflate methods create an instance
 * through the binding framework, and the three-argument form supplies the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PurchaseResultBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * This type declares no setter for the info. The implementation's setInfo, which setVariable
     * also reaches, assigns it.
     */
    protected AppListRowModel.PurchaseResultPackageInfo info;

    /**
     * Views arrive in the order message, price, title.
     */
    protected PurchaseResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView messageText, MaterialTextView priceText, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @NonNull
    public static PurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558664, root, attachToRoot,
            component);
    }
}
