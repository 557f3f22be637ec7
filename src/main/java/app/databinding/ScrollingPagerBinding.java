/*
 * Abstract base of the data binding for the featured programs row, holding the pager list and its
 * indicator from the inflated layout; a concrete binding passes both views to the constructor. The
 * static inflate methods build the layout and return its binding typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drariza.anten.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Base binding of the featured programs carousel row: the pager list and its indicator.
 */
public abstract class ScrollingPagerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView pagerList;

    @NonNull
    public final ScrollingPagerIndicator pagerIndicator;

    protected ScrollingPagerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView pagerList, ScrollingPagerIndicator pagerIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.pagerList = pagerList;
        this.pagerIndicator = pagerIndicator;
    }

    @NonNull
    public static ScrollingPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScrollingPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                @Nullable Object component) {
        // inflateInternal inflates this fixed layout and returns the binding made for it;
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_row_programs_featured, root, attachToRoot, component);
    }
}
