/*
 * Abstract data binding that exposes five views of a list screen: an outer LinearLayout, a
 * FrameLayout, a RecyclerView and two TextViews. It holds no bound variable, so subclasses only
 * decide how these slots are filled. Both inflate overloads funnel into
 * ViewDataBinding.inflateInternal and cast the result to this type; the shorter one uses
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Arguments are assigned in declared order, so a subclass must pass the views in exactly this
     * order; swapping the two TextViews would still compile and silently exchange titleView and
     * subtitleView.
     */
    protected ListLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout container, FrameLayout frame, RecyclerView recyclerView,
                                 TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.frame = frame;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static ListLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casting fails with ClassCastException if the generated binding for this layout resource
        // does not extend this class.
        return (ListLayoutBinding2) ViewDataBinding.inflateInternal(inflater, 2131558556, root, attachToRoot, component);
    }
}
