/*
 * Abstract data-binding base for the list_row_player_setting_audio layout that exposes its title
 * view and keeps an audio-setting model and a click handler for the concrete subclass. The static
 * inflate methods return that subclass, and callers then set a handler through setHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PlayerSettingAudioBinding extends ViewDataBinding {
    /**
     * These fields are protected so the concrete subclass can store and read them; this class
     * never reads or writes them.
     */
    protected AppListRowModel.PlayerSetting.Audio audio;
    protected BaseRowAdapter.ViewClickHandler handler;

    public final MaterialTextView titleView;

    protected PlayerSettingAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView titleView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView2;
    }

    @NonNull
    public static PlayerSettingAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this gives the same result as the four-argument
        // form given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerSettingAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This cast holds only while the binding class the runtime picks for this layout extends
        // this one.
        return (PlayerSettingAudioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_player_setting_audio, root, attachToRoot, component);
    }

    /**
     * Only declared here; the concrete binding decides what setting the handler triggers.
     */
    public abstract void setHandler(@Nullable BaseRowAdapter.ViewClickHandler viewClickHandler);
}
