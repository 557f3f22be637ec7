/*
 * Binds one featured slider row. The root SliderRootView gets a click listener, and the
 * SliderImageView loads its image from the ProgramsItemFeature. setListener and setFeature store
 * the value, set a dirty bit and request a rebind; executeBindings then applies only what the bits
 * require. Clicks go through a CallbackClickListener that calls onClick on this binding. onClick
 * reads the current listener and feature at click time and dispatches the feature.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.callback.CallbackClickListener;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.widget.slider.SliderImageView;
import com.drariza.anten.widget.slider.SliderRootView;

public class FeaturedSliderItemBinding extends ProgramsItemFeatureBinding implements CallbackClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final SliderRootView mboundView0;
    private final SliderImageView mboundView1;
    private final View.OnClickListener mCallback1;
    // bit 0: listener, bit 1: feature, bit 2: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // With no includes and no id-only views, mapBindings fills just the two tagged views.
        sViewsWithIds = null;
    }

    public FeaturedSliderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root view at 0 and the image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FeaturedSliderItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Zero observable local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (SliderRootView) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SliderImageView) objects[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once and reused on every full rebind. The source id 1 is passed to onClick,
        // which ignores it because this layout has a single click target.
        this.mCallback1 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 4 is the listener and 16 the feature, matching the ids each setter notifies;
        // any other id returns false.
        if (4 == variableId) {
            setListener((BaseRowAdapter.ClickHandler) variable);
        } else if (16 != variableId) {
            return false;
        } else {
            setFeature((AppListRowModel.ProgramsItemFeature) variable);
        }
        return true;
    }

    @Override // app.databinding.ProgramsItemFeatureBinding
    public void setListener(BaseRowAdapter.ClickHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setFeature(AppListRowModel.ProgramsItemFeature Feature) {
        this.feature = Feature;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // app.callback.CallbackClickListener.ClickCallback
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time, so a listener set after binding takes effect without
        // a rebind. With no listener the click does nothing; a null feature is still dispatched.
        BaseRowAdapter.ClickHandler feature = this.listener;
        AppListRowModel.ProgramsItemFeature curFeature = this.feature;
        if (feature != null) {
            feature.dispatch(curFeature);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppListRowModel.ProgramsItemFeature feature = this.feature;
        // The click listener object never changes, so it is attached only on a full rebind (bit
        // 2). A listener change alone (flags 1) matches neither mask and rebinds nothing.
        if ((4 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        // Mask 6 covers a feature change or a full rebind, so flags 2 or 4 both reload the image.
        // Before setFeature is called, loadSliderImage receives null.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.loadSliderImage(this.mboundView1, feature);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 2 makes the next pass run both blocks.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
