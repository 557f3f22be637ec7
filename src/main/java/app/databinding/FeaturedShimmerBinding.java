/*
 * Minimal data-binding base for a shimmer layout with no variables or view references; it only
 * forwards constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeaturedShimmerBinding extends ViewDataBinding {

    protected FeaturedShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
