package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shimmer Binding.
 */
public abstract class ShimmerBinding3 extends ViewDataBinding {


    /**
     * The Shimmer layout.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * @param bindingComponent the binding component.
     * @param root the root view.
     * @param localFieldCount the local field count.
     * @param shimmerLayout the shimmerLayout.
     */
    protected ShimmerBinding3(final Object bindingComponent, final View root, final int localFieldCount, final ShimmerFrameLayout shimmerLayout) {
        // This layout has a single bound view, which is also the root.
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
