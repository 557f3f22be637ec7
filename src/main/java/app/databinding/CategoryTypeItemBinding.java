/*
 * Abstract data-binding class for a list-item layout that holds a constraint container and a
 * category image. Subclasses implement setItem, which takes a CategoryTypeDataItem. The two static
 * inflate overloads differ only in the binding component they pass. Both return the inflated
 * layout cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.response.film.CategoryTypeDataItem;

public abstract class CategoryTypeItemBinding extends ViewDataBinding {
    /**
     * Only subclasses write this field, through their setItem. This class itself never reads it.
     */
    protected CategoryTypeDataItem item;
    public final ConstraintLayout container;
    public final AppCompatImageView imageCategory;

    protected CategoryTypeItemBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout layout,
            AppCompatImageView image) {
        super(bindingComponent, view, localFieldCount);
        container = layout;
        imageCategory = image;
    }

    /**
     * Uses DataBindingUtil's default component, so callers that have no component of their own can
     * inflate the row.
     */
    public static CategoryTypeItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CategoryTypeItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent,
            Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding, so the cast fails if the layout id maps to a
        // binding of another type.
        return (CategoryTypeItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558522, group, attachToParent,
                bindingComponent);
    }

    public abstract void setItem(CategoryTypeDataItem item);
}
