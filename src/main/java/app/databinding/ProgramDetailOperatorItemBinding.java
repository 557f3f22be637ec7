/*
 * Binds a program detail list row, with a start icon, an end icon, a title and a divider, to a
 * ProgramDetailOperator row model and a click handler. It declares no setters for these two
 * values, only protected bindable fields. It builds itself from its row layout through the two
 * static inflate overloads.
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

public abstract class ProgramDetailOperatorItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconEnd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.view.View divider;
    /**
     * No setter exists in this class. The field is null until code in a subclass or in the
     * app.databinding package assigns it.
     */
    @Bindable
    protected com.drariza.anten.data.local.AppListRowModel.ProgramDetailOperator programDetailOperator;
    /**
     * Click handler for the row, of the same ViewClickHandler type used by the other row bindings
     * in this package. Like the row model, it has no setter here.
     */
    @Bindable
    protected app.list.adapter.BaseRowAdapter.ViewClickHandler programItem;

    protected ProgramDetailOperatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               androidx.appcompat.widget.AppCompatImageView iconStart,
                                               androidx.appcompat.widget.AppCompatImageView iconEnd,
                                               androidx.appcompat.widget.AppCompatTextView titleText,
                                               android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * Shorthand for the four-argument overload with the default binding component.
     */
    @NonNull
    public static ProgramDetailOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null component is passed through to the inflation in place of the default one, letting
     * the caller supply its own binding component.
     */
    @NonNull
    public static ProgramDetailOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type only holds for R.layout.list_row_program_detail_irancell.
        return ViewDataBinding.<ProgramDetailOperatorItemBinding>inflateInternal(inflater, R.layout.list_row_program_detail_irancell, root, attachToRoot, component);
    }
}
