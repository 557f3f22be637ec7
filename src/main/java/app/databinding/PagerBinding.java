/*
 * Base data binding for a paging container. It exposes a frame, a scrolling page indicator and a
 * recycler list that the subclass constructor supplies, and a nullable title variable. The inflate
 * overloads build it from its layout resource, and the shorter form uses the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class PagerBinding extends ViewDataBinding {

    public final FrameLayout pagerFrame;

    public final ScrollingPagerIndicator pagerIndicator;

    public final RecyclerView pagerList;

    @Nullable
    protected String title;

    protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout pagerFrame
            , ScrollingPagerIndicator pagerIndicator
            , RecyclerView pagerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerFrame = pagerFrame;
        this.pagerIndicator = pagerIndicator;
        this.pagerList = pagerList;
    }

    @NonNull
    public static PagerBinding inflate( @Nullable LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // The default component is what applies when no custom adapters are supplied.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerBinding inflate( @Nullable LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, Object component) {
        // inflateInternal picks the concrete subclass for the layout. The cast fails if
        // R.layout.item_slider_container is bound to a different base.
        return (PagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_slider_container, root, attachToRoot, component);
    }
}
