/*
 * Holds the single header text view of a favourite-team header layout and a bindable header model.
 * Instances come from the static inflate methods, which inflate a fixed layout through
 * inflateInternal and cast the result.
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

import com.drariza.anten.data.local.AppListRowModel;

public abstract class FavoriteTeamHeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView headerText;

    @Bindable
    protected AppListRowModel.FavoriteTeamHeader mFavoriteTeamHeader;

    protected FavoriteTeamHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }

    /**
     * This overload forwards the default component.
     */
    @NonNull
    public static FavoriteTeamHeaderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavoriteTeamHeaderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast needs the inflated layout's binding to extend this class, or it throws
        // ClassCastException.
        return (FavoriteTeamHeaderBaseBinding)ViewDataBinding.inflateInternal(inflater, 2131558613, root, attachToRoot, component);
    }
}
