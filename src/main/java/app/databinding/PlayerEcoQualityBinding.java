/*
 * Holds the switch view and a nullable model field for subclasses. Both inflate overloads inflate
 * list_row_player_eco_quality_setting through ViewDataBinding.inflateInternal, which returns the
 * binding that the data binding runtime creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

/**
 * Base binding of the economical quality row: a switch that shows whether the setting is on.
 */
public abstract class PlayerEcoQualityBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat ecoSwitch;

    /**
     * Protected and nullable: it stays null until a subclass stores a setting, so any code reading
     * it must handle null.
     */
    @Nullable
    protected AppListRowModel.PlayerEcoQualitySetting model;

    protected PlayerEcoQualityBinding(Object bindingComponent, View root, int localFieldCount, SwitchCompat ecoSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.ecoSwitch = ecoSwitch;
    }

    @NonNull
    public static PlayerEcoQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Takes DataBindingUtil's default component, which is null unless one was set, and defers
        // to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerEcoQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // The generic result is cast by the return type, so the layout must map to a subclass of
        // this class or the return throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_row_player_eco_quality_setting, root,
                attachToRoot, component);
    }
}
