/*
 * Abstract data-binding base for a payment-option list row. It holds a title and a price text
 * view, plus a bindable payment option model. The static inflate methods build the
 * list_row_payment_option layout and return its binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PaymentOptionBinding extends ViewDataBinding {

    // views
    @Bindable
    protected AppListRowModel.OptionPayment mOptionPayment;
    public final MaterialTextView priceText;
    public final MaterialTextView titleText;

      /**
       * Title comes before price here, the reverse of the field declarations, so subclasses must
       * follow this parameter order.
       */
      protected PaymentOptionBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final MaterialTextView titleText
        , final MaterialTextView priceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
    }

    @NonNull
    public static PaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and passed on to the delegated inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed row layout and casts the binding that the data-binding registry
        // created for it.
        return (PaymentOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_payment_option, root, attachToRoot, component);
    }


}
