/*
 * Declares the typed binding base for a support row: a MaterialTextView exposed as supportText, a
 * bound AppListRowModel.SupportModel and a BaseRowAdapter.ClickHandler. The static inflate methods
 * create the concrete subclass through ViewDataBinding.inflateInternal with the default component.
 * The subclass stores both variables, shows the model, and routes clicks on supportText to the
 * handler along with the model.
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

import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class SupportBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView supportText;
    /**
     * Held so a click can be forwarded; getClickListener returns the current one, which may be
     * null.
     */
    @Bindable
    protected BaseRowAdapter.ClickHandler clickListener;
    @Bindable
    protected AppListRowModel.SupportModel supportModel;

    protected SupportBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView supportText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.supportText = supportText;
    }

    @NonNull
    public static SupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SupportBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (SupportBinding) ViewDataBinding.inflateInternal(inflater, 2131558679, root, attachToRoot, component);
    }

    public abstract void setSupportModel(@Nullable AppListRowModel.SupportModel supportModel);

    public abstract void setClickListener(@Nullable BaseRowAdapter.ClickHandler clickListener);

    @Nullable
    public BaseRowAdapter.ClickHandler getClickListener() {
        return clickListener;
    }
}
