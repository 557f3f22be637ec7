/*
 * Binds the views of the program-list fragment layout to public final fields, so callers reach
 * each view by field instead of by ID lookup. A static table gives each view ID a slot in the
 * array that mapBindings fills, and the constructor casts each slot to its field. The layout has
 * no binding variables, so setVariable always returns false, onFieldChange never reports a change,
 * and executeBindings only clears the dirty flags. The inflate overloads go through
 * DataBindingUtil, or inflate the layout directly and hand it to bind. bind checks the root's tag
 * before it constructs the binding.
 */
package com.drariza.anten.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.airbnb.lottie.LottieAnimationView;
import com.drariza.anten.R;
import com.drariza.anten.component.MyViewPager;

import me.relex.circleindicator.CircleIndicator;

public class FragmentProgramListBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings is given null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; for example R.id.featuredPager is slot
     * 5 and is read back as bindings[5] cast to MyViewPager. Slot 0 is the root view, which is not
     * listed.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.scroll_View, 2);
        sViewsWithIds.put(R.id.sub_channel, 3);
        sViewsWithIds.put(R.id.sliderContainer, 4);
        sViewsWithIds.put(R.id.featuredPager, 5);
        sViewsWithIds.put(R.id.nextBanner, 6);
        sViewsWithIds.put(R.id.prevBanner, 7);
        sViewsWithIds.put(R.id.circle_indicator, 8);
        sViewsWithIds.put(R.id.indicatorContainer, 9);
        sViewsWithIds.put(R.id.program_list, 10);
        sViewsWithIds.put(R.id.player_fragment_framelayout, 11);
        sViewsWithIds.put(R.id.noData, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.tab_host_container, 14);
        sViewsWithIds.put(R.id.tabhost, 15);
        // TabHost looks up its content frame and tab strip by these platform IDs, so these two
        // views keep android.R IDs rather than app IDs.
        sViewsWithIds.put(android.R.id.tabcontent, 16);
        sViewsWithIds.put(android.R.id.tabs, 17);
    }

    public final CircleIndicator circleIndicator;
    public final CoordinatorLayout coordinatorLayout;
    public final com.drariza.anten.component.MyViewPager featuredPager;
    public final LinearLayout indicatorContainer;
    public final android.support.v7.widget.AppCompatImageView nextBanner;
    public final FrameLayout noData;
    public final FrameLayout playerFragmentFramelayout;
    public final android.support.v7.widget.AppCompatImageView prevBanner;
    public final android.support.v7.widget.RecyclerView programList;
    public final com.airbnb.lottie.LottieAnimationView progress;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final FrameLayout sliderContainer;
    public final ListView subChannel;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    public final FrameLayout tabHostContainer;
    public final FrameLayout tabcontent;
    public final TabHost tabhost;
    public final TabWidget tabs;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * runs. It is read and written only while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentProgramListBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable local fields, since the layout binds none.
        super(bindingComponent, root, 0);
        // 18 slots: the root in slot 0 plus the 17 IDs in sViewsWithIds. Every index cast below
        // must stay in step with that table.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.circleIndicator = (CircleIndicator) bindings[8];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so the root's own tag slot no longer
        // carries it.
        this.coordinatorLayout.setTag(null);
        this.featuredPager = (MyViewPager) bindings[5];
        this.indicatorContainer = (LinearLayout) bindings[9];
        this.nextBanner = (AppCompatImageView) bindings[6];
        this.noData = (FrameLayout) bindings[12];
        this.playerFragmentFramelayout = (FrameLayout) bindings[11];
        this.prevBanner = (AppCompatImageView) bindings[7];
        this.programList = (RecyclerView) bindings[10];
        this.progress = (LottieAnimationView) bindings[13];
        this.scrollView = (NestedScrollView) bindings[2];
        this.sliderContainer = (FrameLayout) bindings[4];
        this.subChannel = (ListView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.tabHostContainer = (FrameLayout) bindings[14];
        this.tabcontent = (FrameLayout) bindings[16];
        this.tabhost = (TabHost) bindings[15];
        this.tabs = (TabWidget) bindings[17];
        // Records this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the rebind request is made without holding the
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if asked, and builds the
        // binding from the inflated root.
        return DataBindingUtil.<FragmentProgramListBinding>inflate(inflater, R.layout.fragment_program_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied. The result still goes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_program_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProgramListBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProgramListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal "layout/fragment_program_list_0" exactly. Any other tag, including
        // null, throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_program_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProgramListBinding(bindingComponent, view);
    }
}
