/*
 * Exposes a checkbox and its title from an inflated dialog row layout, plus protected slots for a
 * checkbox row model and a click handler; a subclass implements setListener and does the binding.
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
import com.google.android.material.checkbox.MaterialCheckBox;

import app.list.adapter.BaseRowAdapter;

public abstract class DialogCheckboxBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final AppCompatTextView title;
  protected AppListRowModel.DialogCheckbox mDialogCheckbox;
  protected BaseRowAdapter.ViewClickHandler mListener;
    protected DialogCheckboxBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , MaterialCheckBox checkBox
        , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.title = title;
    }

  public abstract void setListener(@Nullable BaseRowAdapter.ViewClickHandler Listener);

    /**
     * Uses DataBindingUtil's default binding component, so any custom binding adapters come from
     * whatever component is set as the default.
     */
    @NonNull
    public static DialogCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the constant names a layout whose binding is this type;
     * inflateInternal returns the binding it creates for the inflated view.
     */
    @NonNull
    public static DialogCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCheckboxBinding) ViewDataBinding.inflateInternal(inflater, 2131558600, root, attachToRoot, bindingComponent);
    }
}
