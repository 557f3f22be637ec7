/*
 * Abstract data-binding base for the update-description list row. It declares only a bindable
 * update-description model and exposes no view fields. The inflate methods build
 * list_row_update_discription and return its binding typed as this class.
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

public abstract class UpdateAppDescriptionBinding extends ViewDataBinding {

    // views
    @Bindable
    protected AppListRowModel.UpdateAppDescription mUpdateDescription;

      /**
       * No view parameters are taken, so the layout's views are reachable only through the root or
       * through binding expressions in subclasses.
       */
      protected UpdateAppDescriptionBinding(final Object bindingComponent, final View root, final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static UpdateAppDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static UpdateAppDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed row layout, named as it stands, and casts the binding created for it.
        return (UpdateAppDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_update_discription, root, attachToRoot, component);
    }


}
