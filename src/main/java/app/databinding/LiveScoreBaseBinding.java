/*
 * Holds every view of the live score screen plus a bindable view model slot, filled by
 * LiveScoreBinding through the constructor. Two of the fields are ViewStubProxy wrappers, not
 * views: their layouts are inflated on demand, and their bindings exist only after that.
 * setViewModel is abstract, so each subclass decides what assigning the model does.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.ui.livescore.LiveScoreViewModel;

public abstract class LiveScoreBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final android.widget.LinearLayout leftContainer;
    @NonNull
    public final android.widget.LinearLayout rightContainer;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    /**
     * Wraps a ViewStub. getBinding returns null until the stub is inflated, which LiveScoreBinding
     * checks before binding.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy firstStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy secondStub;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial toggle;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    @Bindable
    protected LiveScoreViewModel mViewModel;

    /**
     * Arguments map to fields in order. LiveScoreBinding casts most of them from binding slots and
     * wraps the two stubs in ViewStubProxy before passing them.
     */
    protected LiveScoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.appcompat.widget.AppCompatButton button
        , android.widget.LinearLayout leftContainer
        , android.widget.LinearLayout rightContainer
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.databinding.ViewStubProxy firstStub
        , androidx.databinding.ViewStubProxy secondStub
        , com.google.android.material.switchmaterial.SwitchMaterial toggle
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.shimmerLayout = shimmerLayout;
        this.firstStub = firstStub;
        this.secondStub = secondStub;
        this.toggle = toggle;
        this.tabs = tabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }

    /**
     * LiveScoreBinding only stores the model; it does not mark anything dirty.
     */
    public abstract void setViewModel(@Nullable LiveScoreViewModel viewModel);
}
