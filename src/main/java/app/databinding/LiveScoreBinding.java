/*
 * Binds the live score screen. The only bound value is the subtitle text, fetched from
 * DynamicTextProvider on a full refresh, and each pass also runs the bindings of either ViewStub
 * once its layout has been inflated. invalidateAll sets bit 0x2 and requests a rebind;
 * executeBindings takes the bits under the lock and acts on them. Neither the view model setter
 * nor onFieldChange sets any dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.DynamicTextProvider;

import com.drariza.anten.ui.livescore.LiveScoreViewModel;

public class LiveScoreBinding extends LiveScoreBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeConfig;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includeConfig = null;
        // Maps view ids to slots 2 through 12. The root (slot 0) and subtitleText (slot 1) are
        // found by their binding tags instead, which is why the constructor clears those tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361965, 2);
        viewIdMap.put(2131362933, 3);
        viewIdMap.put(2131362956, 4);
        viewIdMap.put(2131362541, 5);
        viewIdMap.put(2131362952, 6);
        viewIdMap.put(2131363297, 7);
        viewIdMap.put(2131362223, 8);
        viewIdMap.put(2131363201, 9);
        viewIdMap.put(2131362010, 10);
        viewIdMap.put(2131362866, 11);
        viewIdMap.put(2131362934, 12);
    }

    // views
    @NonNull private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1;

    public LiveScoreBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                13, includeConfig, viewIdMap));
    }

    private LiveScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
                );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a stub's binding, once inflated, attach to this binding so that the stub checks in
        // executeBindings find it.
        firstStub.setContainingBinding(this);
        secondStub.setContainingBinding(this);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit that executeBindings reads, so only a full refresh reloads
            // the subtitle.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setViewModel((LiveScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable LiveScoreViewModel ViewModel) {
        // Stores the model without requesting a rebind; executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLiveSwitchTitle = null;

        // Example: after the constructor the flags are 0x2, so the first pass fetches the title
        // and sets it; a later pass with no bits set skips both steps.
        if ((dirtyFlags & 0x2L) != 0) {
                viewModelLiveSwitchTitle = DynamicTextProvider.livescoreLiveSwitchTitle();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelLiveSwitchTitle);
        }
        // A stub that has not been inflated has no binding, so it is skipped without error.
        if(firstStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(firstStub.getBinding());
        }
        if(secondStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(secondStub.getBinding());
        }
    }
}
