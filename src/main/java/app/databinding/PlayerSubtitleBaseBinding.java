/*
 * Holds the single subtitle text view of a player setting row and two bindable slots, a subtitle
 * model and a click handler. Instances come from the static inflate methods, which inflate a fixed
 * layout and cast the result to this class.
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

public abstract class PlayerSubtitleBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;

    /**
     * This class declares no setter for this slot; only subclasses can assign it.
     */
    @Bindable
    protected AppListRowModel.PlayerSetting.Subtitle mPlayerSubtitle;
    @Bindable
    protected BaseRowAdapter.ViewClickHandler mListItem;

    protected PlayerSubtitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses store the handler. A null value is allowed by the annotation.
     */
    public abstract void setListItem(@Nullable BaseRowAdapter.ViewClickHandler listItem);

    @NonNull
    public static PlayerSubtitleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayerSubtitleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the inflated layout's binding does not extend this
        // class.
        return (PlayerSubtitleBaseBinding)ViewDataBinding.inflateInternal(inflater, 2131558639, root, attachToRoot, component);
    }
}
