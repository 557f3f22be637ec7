/*
 * Base data binding for a settings screen. It holds the back button, settings list and title view
 * passed in by the subclass constructor, and a nullable view model. setViewModel is left to the
 * subclass. getViewModel returns whatever the field holds, which is null until something assigns
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.setting.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final RecyclerView settingsList;

    public final AppCompatTextView titleView;

    @Nullable
    protected SettingViewModel viewModel;

    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView backButton
            , RecyclerView settingsList
            , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.settingsList = settingsList;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    public SettingViewModel getViewModel() {
        return viewModel;
    }
}
