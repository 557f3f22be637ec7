/*
 * Declares an abstract data-binding base for the list_row_update_new_features layout. It exposes
 * no views, only a protected UpdateAppFeature field. Its inflate methods inflate that layout with
 * either the default or a given binding component and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

public abstract class UpdateAppBinding extends ViewDataBinding {
    // --- Variables ---
    protected AppListRowModel.UpdateAppFeature mUpdateFeature;

    // --- Constructor ---
    protected UpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // --- Inflate methods ---
    @NonNull
    public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UpdateAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_update_new_features, root, attachToRoot, bindingComponent);
    }
}
