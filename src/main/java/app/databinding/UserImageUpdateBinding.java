/*
 * Abstract data-binding base for the list_row_update_user_image layout that exposes a guideline
 * plus name and description text views, and keeps a click handler and a user-image model for the
 * concrete subclass. The static inflate methods return that subclass, and callers then set a
 * handler through setHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserImageUpdateBinding extends ViewDataBinding {
    /**
     * The handler and model are protected so the concrete subclass can store and read them; this
     * class never reads or writes them.
     */
    protected BaseRowAdapter.ViewClickHandler handler;
    public final MaterialTextView descriptionView;
    public final Guideline guideline;
    public final MaterialTextView nameView;
    protected AppListRowModel.UserImageUpdateModel model;

    /**
     * Views arrive in the order guideline, name, description, and a subclass must pass them in
     * that order.
     */
    protected UserImageUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline2, MaterialTextView nameView2, MaterialTextView descriptionView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline2;
        this.nameView = nameView2;
        this.descriptionView = descriptionView2;
    }

    @NonNull
    public static UserImageUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this gives the same result as the four-argument
        // form given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserImageUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This cast holds only while the binding class the runtime picks for this layout extends
        // this one.
        return (UserImageUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_update_user_image, root, attachToRoot, component);
    }

    /**
     * Only declared here; the concrete binding decides what setting the handler triggers.
     */
    public abstract void setHandler(@Nullable BaseRowAdapter.ViewClickHandler viewClickHandler);
}
