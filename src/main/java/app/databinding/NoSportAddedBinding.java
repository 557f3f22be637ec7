/*
 * Abstract data-binding base for the list_row_favorite_team_dialog_caption layout that keeps a
 * caption model for a concrete subclass and offers static inflate methods. It declares no views
 * and no setters of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

public abstract class NoSportAddedBinding extends ViewDataBinding {
    /**
     * Nothing in this class sets or reads the caption; a subclass is left to fill and bind it.
     */
    protected AppListRowModel.NoSportAddedCaption caption;

    protected NoSportAddedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NoSportAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this gives the same result as the four-argument
        // form given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoSportAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This cast holds only while the binding class the runtime picks for this layout extends
        // this one.
        return (NoSportAddedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_favorite_team_dialog_caption, root, attachToRoot, component);
    }
}
