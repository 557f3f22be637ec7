/*
 * Declares the data-binding type for a layout with a single date text view and one
 * ProgramDetailDateTime model variable. No setter for the model is declared here. Instances come
 * from the inflate overloads, where the three-argument form passes DataBindingUtil's default
 * component to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class DateTimeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView dateText;

    // variables
    @Nullable
    protected AppListRowModel.ProgramDetailDateTime model;

    protected DateTimeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppCompatTextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
    }

    @NonNull
    public static DateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding for the fixed layout resource. With attachToRoot false the view is
        // created but not added to root, and root may then be null.
        return ViewDataBinding.inflateInternal(inflater, 2131558646, root, attachToRoot, bindingComponent);
    }

}
