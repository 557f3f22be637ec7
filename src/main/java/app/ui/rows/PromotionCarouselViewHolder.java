/*
 * Hosts a promotion list that auto-advances as a pager when its content is carousel-style.
 * bindItems installs a new layout manager and adapter on every call. When the first item's state
 * view is PromotionViewStates.CAROUSEL, it also attaches a PagerSnapHelper and schedules a
 * CarouselTask on a Timer. The timer field is shared by bindItems and the detach listener set up
 * in the constructor. A new bind cancels the previous timer, and detaching the root view cancels
 * and clears it. CarouselTask reaches the list through getDataBinding.
 */
package app.ui.rows;

import app.databinding.PromotionBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.SnapHelper;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.local.PromotionViewStates;
import com.drariza.anten.data.response.AppConfigModel;
import com.drariza.anten.data.response.AppInitConfiguration;
import com.drariza.anten.utils.SafeHorizontalLinearLayoutManager;

import app.list.adapter.BaseRowAdapter;
import app.list.adapter.PromotionItemAdapter;

import app.image.AppPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Timer;

public final class PromotionCarouselViewHolder extends BaseRowViewHolder {

    public static final Factory factory = new Factory(null);
    private final PromotionBinding binding;
    /**
     * Non-null only while a carousel is scheduled; replaced by bindItems and set back to null when
     * the root detaches.
     */
    private Timer timer;

    public PromotionCarouselViewHolder(PromotionBinding dataBinding) {
        super(dataBinding);
        this.binding = dataBinding;
        // Attaching again does nothing, so a carousel stopped by a detach only restarts on the
        // next bindItems call.
        this.getDataBinding().getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                Intrinsics.checkNotNullParameter(v, "v");

                // stop auto-scrolling once the row leaves the window
                try {
                    // purge removes cancelled tasks before cancel stops the Timer; the catch keeps
                    // any exception from leaving the listener.
                    Timer currentTimer = PromotionCarouselViewHolder.this.timer;
                    if (currentTimer != null) {
                        currentTimer.purge();
                    }

                    currentTimer = PromotionCarouselViewHolder.this.timer;
                    if (currentTimer != null) {
                        currentTimer.cancel();
                    }

                    PromotionCarouselViewHolder.this.timer = null;
                } catch (Exception ignored) {
                }

            }
        });
    }

    /**
     * items must hold PromotionItem values, since the first one is cast to that type. With an
     * empty list firstOrNull gives null, notCarousel is true and no timer starts.
     */
    public final void bindItems(List items, BaseRowAdapter.ClickHandler rowClickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(rowClickListener, "rowClickListener");
        PromotionItemAdapter adapter = new PromotionItemAdapter(rowClickListener);
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Orientation 0 is horizontal, not reversed.
        SafeHorizontalLinearLayoutManager manager = new SafeHorizontalLinearLayoutManager(context, 0, false);
        SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        this.getDataBinding().list.setLayoutManager(manager);
        this.getDataBinding().list.setAdapter(adapter);
        adapter.submitItems(items);
        AppListRowModel.PromotionItem firstItem = (AppListRowModel.PromotionItem) CollectionsKt.firstOrNull(items);
        boolean notCarousel = !Intrinsics.areEqual(firstItem != null ? firstItem.getStateView() : null, PromotionViewStates.CAROUSEL.INSTANCE);
        if (!notCarousel) {
            // A snap helper throws if the list already has a fling listener, so clearing it first
            // lets a rebound holder attach a fresh helper.
            this.getDataBinding().list.setOnFlingListener(null);
            if (this.getDataBinding().list.getOnFlingListener() == null) {
                snapHelper.attachToRecyclerView(this.getDataBinding().list);
            }

            // Cancels the earlier Timer before replacing it, so an old task does not keep
            // scrolling the rebound list.
            if (this.timer != null) {
                this.timer.cancel();
            }
            this.timer = new Timer();
            // Fresh step state for each bind, so the new task's wrap tracking starts from 0.
            final int[] position = new int[]{0};
            AppInitConfiguration configuration = AppPreferences.instance.getAppInitConfiguration();
            // Example for the period below: sliderSpeed 5 gives 5000 ms, 2500 gives 2500 ms, and
            // 0, a negative value or missing promotion settings give 3000 ms.
            AppConfigModel appSetting = configuration != null ? configuration.getAppSetting() : null;
            // speeds below 1000 are taken as seconds, larger ones as milliseconds; default is 3 seconds
            int period = (appSetting != null ? appSetting.getPromotion() : null) != null && appSetting.getPromotion().getSliderSpeed() > 0 ? (appSetting.getPromotion().getSliderSpeed() < 1000 ? appSetting.getPromotion().getSliderSpeed() * 1000 : appSetting.getPromotion().getSliderSpeed()) : 3000;
            CarouselTask carouselTask = new CarouselTask(manager, adapter, position, this);
            Timer currentTimer = this.timer;
            if (currentTimer != null) {
                // Initial delay 0 runs the first step at once; later steps follow every period
                // milliseconds, measured from the previous run's start.
                currentTimer.schedule(carouselTask, 0L, (long) period);
            }

        }
    }

    @Override
    protected PromotionBinding getDataBinding() {
        return this.binding;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflated unattached; RecyclerView attaches the row view.
         */
        public final PromotionCarouselViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PromotionBinding binding = PromotionBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new PromotionCarouselViewHolder(binding);
        }
    }
}
