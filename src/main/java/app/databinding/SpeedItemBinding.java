/*
 * Declares the data-binding type for a playback speed option row: one AppCompatCheckedTextView and
 * three variables, a selected flag, a row click handler and a Speed model. Setters are declared
 * only for selected and handler. The inflate overloads create an instance from the layout
 * resource, and the shorter overload passes DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class SpeedItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatCheckedTextView checkedText;

    // variables
    @Nullable
    protected Boolean selected;

    @Nullable
    protected BaseRowAdapter.ViewClickHandler handler;

    @Nullable
    protected AppListRowModel.PlayerSetting.Speed speed;

    protected SpeedItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppCompatCheckedTextView checkedText) {
        super(bindingComponent, root, localFieldCount);
        this.checkedText = checkedText;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setHandler(@Nullable BaseRowAdapter.ViewClickHandler handler);

    @NonNull
    public static SpeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding for the fixed layout resource. With attachToRoot false, root may be
        // null.
        return ViewDataBinding.inflateInternal(inflater, 2131558672, root, attachToRoot, bindingComponent);
    }

}
