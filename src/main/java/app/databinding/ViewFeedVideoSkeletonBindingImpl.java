/*
 * Binding for a layout whose only views are its root and an animation view, with nothing to bind.
 * The constructor maps both views, hands the animation view to the base class, clears the root's
 * tag and marks the binding dirty. executeBindings only clears that mark, and setVariable accepts
 * and ignores every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.drariza.anten.R;

/**
 * Binding of the view_feed_video_skeleton layout. It declares no variables, so binding only clears the dirty flag.
 */
public class ViewFeedVideoSkeletonBindingImpl extends IncludedContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id animationView to index 1 of the array that mapBindings returns, where
     * the constructor casts it to LottieAnimationView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
    }

    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public ViewFeedVideoSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are collected: the root at index 0 and the animation view at index 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewFeedVideoSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[1]);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }
}
