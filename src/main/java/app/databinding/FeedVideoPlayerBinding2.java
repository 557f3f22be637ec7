/*
 * Wires a feed video player layout that embeds an included layout, and forwards binding work and
 * lifecycle to that included binding. The included binding is tracked as local field 0: changes it
 * reports flow through onFieldChange into onIncludeChanged, which sets dirty bit 0x1.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * includedContent, so the two bindings stay in step. No view of the outer layout takes a value
 * from the view model here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.ui.feed.video.FeedVideoPlayerViewModel;

@SuppressWarnings("unchecked")
public class FeedVideoPlayerBinding2 extends FeedVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeConfig;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Twelve slots in total; the root (slot 0) holds one include whose binding goes to slot 1.
        includeConfig = new ViewDataBinding.IncludedLayouts(12);
        includeConfig.setIncludes(
                0, new String[] {"view_feed_video_skeleton"},
                new int[] {1}, new int[] {2131558803});
        viewIdMap = new SparseIntArray();
        // Slots 2 through 11 are found by view id. Slot 1 comes from the include config, and slot
        // 0 is the root.
        viewIdMap.put(2131362749, 2);
        viewIdMap.put(2131362483, 3);
        viewIdMap.put(2131362752, 4);
        viewIdMap.put(2131362135, 5);
        viewIdMap.put(2131362770, 6);
        viewIdMap.put(2131362012, 7);
        viewIdMap.put(2131362795, 8);
        viewIdMap.put(2131362224, 9);
        viewIdMap.put(2131363153, 10);
        viewIdMap.put(2131362026, 11);
    }

    private long mDirtyFlags = -1;

    public FeedVideoPlayerBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                12, includeConfig, viewIdMap));
    }

    private FeedVideoPlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count so that slot 0 can observe the included binding.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.Button) bindings[11]
                , (com.drariza.anten.ui.feed.news.video.FeedNewsPlayerControlView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.media3.ui.PlayerView) bindings[4]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (app.databinding.IncludedContentBinding) bindings[1]
                , (android.widget.TextView) bindings[10]
                );
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so its changes reach onFieldChange and its
        // rebinds follow this binding.
        setContainedBinding(includedContent);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onIncludeChanged(IncludedContentBinding includedContent, int fieldId) {
        // Only a change reported with field id 0 marks this binding dirty; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers such as
        // executePendingBindings do not skip it.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included layout too, so a full refresh reaches both.
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((FeedVideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the included binding would not observe LiveData against the host's
        // lifecycle.
        includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((IncludedContentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FeedVideoPlayerViewModel ViewModel) {
        // Stores the model only; it neither sets a dirty bit nor requests a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits without reading them, because no outer view depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass.
        ViewDataBinding.executeBindingsOn(includedContent);
    }
}
