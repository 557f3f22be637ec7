/*
 * Abstract binding type for a list layout that exposes its container, recycler view and title text
 * view as public final fields. Its inflate methods create the layout through the data binding
 * library and return the binding produced, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component that DataBindingUtil
        // currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the given layout resource produces a binding of
        // another class.
        return (ListLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558555, root, attachToRoot, component);
    }

}
