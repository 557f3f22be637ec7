/*
 * Declares the data-binding type for a filter list row, with icon, container, title and logo views
 * and two variables: a GeneralFilterData item and a FilterAdapter click listener. Instances come
 * either from inflate, which creates a new view, or from bind, which wraps a view that was already
 * inflated. Each has an overload that uses DataBindingUtil's default component. setItem and
 * setHandler are abstract, and FilterItemBindingImpl implements them by marking dirty bits and
 * rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.response.GeneralFilterData;
import com.drariza.anten.ui.archive.filter.FilterAdapter;

public abstract class FilterItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatImageView logoView;

    // variables
    @Nullable
    protected GeneralFilterData item;

    @Nullable
    protected FilterAdapter.ItemClickListener handler;

    protected FilterItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppCompatImageView iconView, @NonNull ConstraintLayout container, @NonNull TextView titleView, @NonNull AppCompatImageView logoView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
        this.logoView = logoView;
    }

    /**
     * Implementations store the item and schedule a rebind, so the row's views change on the next
     * binding pass and not at once.
     */
    public abstract void setItem(@Nullable GeneralFilterData item);

    public abstract void setHandler(@Nullable FilterAdapter.ItemClickListener handler);

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, 2131558521, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view against the same layout resource id that inflate uses. The cast
        // assumes data binding returns an instance of this type for that layout.
        return (FilterItemBinding) ViewDataBinding.bind(bindingComponent, view, 2131558521);
    }

}
