/*
 * Keeps one row's data binding and writes a row model into it. Row holders call bindRow from their
 * own bind methods and can read the binding back through getDataBinding.
 */
package app.ui.rows;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRowViewHolder extends BindingViewHolder {
    private final ViewDataBinding dataBinding;

    public BaseRowViewHolder(ViewDataBinding o_2Var) {
        super(o_2Var);
        // Runs after the superclass constructor has already received the binding, so a null
        // binding reaches BindingViewHolder before this check throws.
        Intrinsics.checkNotNullParameter(o_2Var, "dataBinding");
        this.dataBinding = o_2Var;
    }

    protected void bindRow(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // 16 is the layout's data-binding variable id for the row model
        getDataBinding().setVariable(16, obj);
        // Flushes the change now rather than on the next frame, so the views show this model by
        // the time bindRow returns.
        getDataBinding().executePendingBindings();
    }

    protected ViewDataBinding getDataBinding() {
        return this.dataBinding;
    }
}
