/*
 * Binds the news-detail screen by mapping seventeen views, including an included skeleton layout
 * whose binding is held as includedFooter. This binding has no expressions of its own:
 * executeBindings only clears its flags and flushes the included binding. The lifecycle owner,
 * invalidation and pending-binding checks are all forwarded to that included binding so the two
 * stay in step. A change reported by the included binding sets dirty bit 1, and the data-binding
 * runtime then requests a rebind because onFieldChange returns true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.ui.feed.news.FeedNewsDetailViewModel;
import com.drariza.anten.ui.feed.news.video.FeedNewsPlayerControlView;
import com.google.android.material.card.MaterialCardView;

public class FeedNewsDetailBinding2 extends FeedNewsDetailBinding {
    /**
     * This declares one include inside the root in slot 0, and its binding goes into slot 1 of the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 2 through 16; with the root and the include, this fills all 17 slots
     * requested from mapBindings.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includes = includedLayouts;
        // The index array {1} must match the slot that the constructor casts to
        // FeedNewsSkeletonBinding.
        includedLayouts.setIncludes(0, new String[]{"view_feed_news_skeleton"}, new int[]{1}, new int[]{2131558802});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362795, 2);
        viewsWithIds.put(2131362012, 3);
        viewsWithIds.put(2131362224, 4);
        viewsWithIds.put(2131363153, 5);
        viewsWithIds.put(2131362026, 6);
        viewsWithIds.put(2131362774, 7);
        viewsWithIds.put(2131363178, 8);
        viewsWithIds.put(2131362773, 9);
        viewsWithIds.put(2131362502, 10);
        viewsWithIds.put(2131362093, 11);
        viewsWithIds.put(2131362503, 12);
        viewsWithIds.put(2131363179, 13);
        viewsWithIds.put(2131362331, 14);
        viewsWithIds.put(2131362334, 15);
        viewsWithIds.put(2131362332, 16);
    }

    public FeedNewsDetailBinding2(DataBindingComponent bindingComponent2, View root) {
        this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 17, includes, viewsWithIds));
    }

    private FeedNewsDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is how its
        // changes later reach onFieldChange.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[3], (Button) bindings[6], (MaterialCardView) bindings[11], (LinearLayout) bindings[4], (FrameLayout) bindings[14], (FeedNewsPlayerControlView) bindings[16], (PlayerView) bindings[15], (ImageView) bindings[10], (AppCompatImageView) bindings[12], (MaterialCardView) bindings[9], (View) bindings[7], (RecyclerView) bindings[2], (ConstraintLayout) bindings[0], (FeedNewsSkeletonBinding) bindings[1], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[13]);
        this.dirtyFlags = -1;
        this.contentLayout.setTag((Object) null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included skeleton binding, is tracked.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSkeleton((FeedNewsSkeletonBinding) object, fieldId);
    }

    private boolean onChangeSkeleton(FeedNewsSkeletonBinding SkeletonBinding, int fieldId) {
        // Only field id 0 marks this binding dirty; any other property change of the included
        // binding is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 25 is the only one this layout accepts.
        if (25 == variableId) {
            setViewModel((FeedNewsDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FeedNewsDetailViewModel ViewModel) {
        // This only stores the view model; it sets no dirty bit and requests no rebind, so
        // assigning it changes no view by itself.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression here depends on the flags, so they are simply cleared.
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work now, within this pass, rather than waiting for
        // its own scheduled pass.
        ViewDataBinding.executeBindingsOn(this.includedFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so a pass is still
        // scheduled for it.
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marking this binding dirty and invalidating the included binding together make the
            // next pass refresh both.
            this.dirtyFlags = 4;
        }
        this.includedFooter.invalidateAll();
        requestRebind();
    }
}
