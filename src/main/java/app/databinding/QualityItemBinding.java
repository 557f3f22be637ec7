/*
 * Abstract base for a quality option row with an icon and a title. It exposes both views as public
 * fields, keeps the quality and a view-aware click listener for a subclass to bind, and inflates
 * through the binding framework via the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class QualityItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView title;

    /**
     * Protected so that a subclass's setters can assign it and its click handling can read it.
     * This type declares an abstract setter only for the listener, not for the quality.
     */
    protected AppListRowModel.PlayerSetting.Quality quality;

    protected BaseRowAdapter.ViewClickHandler listener;

    protected QualityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setListener(@Nullable BaseRowAdapter.ViewClickHandler listener);

    @NonNull
    public static QualityItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QualityItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558638, root, attachToRoot, component);
    }
}
