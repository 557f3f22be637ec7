/*
 * Base type for the recycler_text layout binding, exposing its list and its empty-state text view.
 * The static inflate methods build the layout through the data binding library and return it typed
 * as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are final and come from the subclass constructor, so they refer to the same
        // instances for the binding's lifetime.
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal uses the recycler_text layout; the cast throws ClassCastException if the
        // resulting binding is of another type.
        return (RecyclerTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_text, root, attachToRoot, component);
    }

}
