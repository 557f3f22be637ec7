/*
 * Abstract base for a row showing a circular user avatar. It exposes the avatar view, keeps the
 * UserImageModel and a view-aware click listener for a subclass to bind, and inflates through the
 * binding framework.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserImageBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    protected AppListRowModel.UserImageModel model;

    protected BaseRowAdapter.ViewClickHandler listener;

    protected UserImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    /**
     * Only the listener has an abstract setter here. The model is assigned by the implementation's
     * setModel or through setVariable.
     */
    public abstract void setListener(@Nullable BaseRowAdapter.ViewClickHandler listener);

    @NonNull
    public static UserImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is passed on when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558690, root, attachToRoot, component);
    }
}
