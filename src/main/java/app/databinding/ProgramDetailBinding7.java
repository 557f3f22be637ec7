/*
 * Declares the binding base for a program detail screen; it exposes a RecyclerView and a
 * ShimmerFrameLayout and holds two bindable view models. Only setSharedPlayerViewModel is required
 * of subclasses; the program info view model field is set through the subclass's own setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.drariza.anten.ui.programdetail.info.ProgramDetailInfoViewModel;
import com.drariza.anten.viewmodel.SharedPlayerViewModel;

public abstract class ProgramDetailBinding7 extends ViewDataBinding {

    @Bindable
    protected ProgramDetailInfoViewModel programDetailInfoViewModel;

    @Bindable
    protected SharedPlayerViewModel sharedPlayerViewModel;
    /**
     * Both views are handed in by the subclass constructor after it maps the layout.
     */
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    protected ProgramDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setSharedPlayerViewModel(@Nullable SharedPlayerViewModel sharedPlayerViewModel);
}
