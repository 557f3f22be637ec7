/*
 * Abstract base of the data binding for the new-features heading row: it keeps the title view from
 * the inflated layout and the feature title variable, which is protected so a concrete binding can
 * read it. The inflate methods build the layout and return its binding typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

/**
 * Base binding of the heading row above the update's new features: one title text.
 */
public abstract class UpdateAppFeatureBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @Nullable
    protected AppListRowModel.UpdateAppFeatureTitle featureTitle;

    protected UpdateAppFeatureBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static UpdateAppFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateAppFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                @Nullable Object component) {
        // The first overload passes DataBindingUtil's default component; either way
        // inflateInternal inflates this fixed layout and adds it to root only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_row_update_header_new_features, root, attachToRoot, component);
    }
}
