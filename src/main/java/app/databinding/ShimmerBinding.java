/*
 * Declares a data-binding type whose layout exposes a single ShimmerFrameLayout. It has no
 * variables, setters or inflate methods, so an instance exists only through a subclass that passes
 * the view to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

}
