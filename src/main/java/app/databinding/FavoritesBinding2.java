/*
 * Gives the favorites screen typed access to three views of fragment_favorites and to a
 * FavoritesViewModel. A subclass passes the looked-up views to the protected constructor and
 * implements setViewModel, while getViewModel returns what was stored. The inflate methods build
 * the binding through the data binding runtime, with the short form using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drariza.anten.R;
import com.drariza.anten.ui.favorite.FavoritesViewModel;

/**
 * Base binding of the favorites sheet: the back icon, the title text and the favorites list.
 */
public abstract class FavoritesBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final RecyclerView listView;

    /**
     * Null until setViewModel runs; protected so the subclass can assign it.
     */
    @Nullable
    protected FavoritesViewModel viewModel;

    /**
     * The subclass must pass the views in this parameter order; each is stored once in a final
     * field.
     */
    protected FavoritesBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatTextView emptyText, AppCompatImageView iconView, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.iconView = iconView;
        this.listView = listView;
    }

    public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

    public FavoritesViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FavoritesBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoritesBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                @Nullable Object component) {
        // Inflates fragment_favorites. The generic return of inflateInternal lets the result come
        // back as FavoritesBinding2 without a cast, which holds only if the layout's binding
        // extends this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
    }
}
