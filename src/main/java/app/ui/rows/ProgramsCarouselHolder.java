package app.ui.rows;

import app.databinding.ScrollingPagerBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.drariza.anten.utils.SafeHorizontalLinearLayoutManager;

import app.list.adapter.BaseRowAdapter;
import app.list.adapter.ProgramsFeatureAdapter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a horizontal, auto-advancing carousel of featured programs.
 */
public final class ProgramsCarouselHolder extends BaseRowViewHolder {

    /**
     * The timer of the latest bind; a new bind cancels it before starting its own. It runs only
     * while the row is attached to the window.
     */
    private Timer timer;

    /**
     * The scroll task of the latest bind; a row that comes back to the window runs it again.
     */
    private TimerTask task;

    public ProgramsCarouselHolder(ScrollingPagerBinding dataBinding) {
        super(dataBinding);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (timer == null && task != null) {
                    startTimer();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // A closed screen or a row scrolled away keeps no timer thread running.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });
    }

    private void startTimer() {
        // A cancelled timer cannot take the task again, so each timer runs it through its own task.
        final TimerTask current = task;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                current.run();
            }
        }, 0L, 3000L);
    }

    /**
     * Each call builds a new adapter, layout manager, snap helper and scroll task, and starts a new
     * timer for the task; none of them is shared with an earlier bind.
     */
    public final void bind(List items, BaseRowAdapter.ClickHandler rowClickListener) {
        Intrinsics.checkNotNullParameter((Object) (items),  "items");
        Intrinsics.checkNotNullParameter((Object) (rowClickListener),  "rowClickListener");
        final ProgramsFeatureAdapter adapter = new ProgramsFeatureAdapter(rowClickListener);
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue((Object) (context),  "getContext(...)");
        // The third argument true reverses the layout, so position 0 sits at the far end of the
        // scroll.
        final SafeHorizontalLinearLayoutManager manager = new SafeHorizontalLinearLayoutManager(context, 0, true);
        SnapHelper snapHelper = new PagerSnapHelper();
        RecyclerView pagerList = ((ScrollingPagerBinding) getDataBinding()).pagerList;
        pagerList.setLayoutManager((RecyclerView.LayoutManager) manager);
        pagerList.setAdapter((RecyclerView.Adapter) adapter);
        // Items are submitted after the adapter is attached, so the list shows them as soon as it
        // lays out.
        adapter.submitItems(items);
        ((ScrollingPagerBinding) getDataBinding()).pagerIndicator.attachToRecyclerView(((ScrollingPagerBinding) getDataBinding()).pagerList);
        ((ScrollingPagerBinding) getDataBinding()).pagerList.setOnFlingListener((RecyclerView.OnFlingListener) null);
        // The fling listener was cleared just above, so this check always passes;
        // attachToRecyclerView would fail if a fling listener were still set.
        if (((ScrollingPagerBinding) getDataBinding()).pagerList.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(((ScrollingPagerBinding) getDataBinding()).pagerList);

        }
        // One-element array so the anonymous TimerTask can change the stored page.
        final int[] page = new int[]{0};
        // Advances the carousel every 3 seconds; after the last item it waits one tick, then returns to the start
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        task = new TimerTask() {
            // Each tick hands the scroll to the main thread, where the list lays out; scroll
            // failures are caught and only printed.
            public void run() {
                ((ScrollingPagerBinding) getDataBinding()).pagerList.post(this::scrollOnce);
            }

            private void scrollOnce() {
                // At the last item the first tick records that position and scrolls to it again,
                // and the next tick resets to 0. With 5 items: ticks at index 4 store 4, then
                // reset to 0.
                if (manager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    int[] current = page;
                    if (current[0] == manager.findLastVisibleItemPosition()) {
                        page[0] = 0;
                    } else {
                        int[] target = page;
                        target[0] = manager.findLastVisibleItemPosition();
                    }

                    try {
                        manager.smoothScrollToPosition(((ScrollingPagerBinding) getDataBinding()).pagerList, new RecyclerView.State(), page[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (manager.findLastVisibleItemPosition() < adapter.getItemCount()) {
                    try {
                        manager.smoothScrollToPosition(((ScrollingPagerBinding) getDataBinding()).pagerList, new RecyclerView.State(), manager.findLastVisibleItemPosition() + 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Reached only if the reported position is not below the item count; this call
                    // is not wrapped in try.
                    manager.smoothScrollToPosition(((ScrollingPagerBinding) getDataBinding()).pagerList, new RecyclerView.State(), 0);
                }
            }
        };
        // A row bound off the window starts its timer once it is attached.
        if (itemView.isAttachedToWindow()) {
            startTimer();
        }


    }

    /**
     * Creates carousel holders; it keeps no state between calls.
     */
    public static final class Factory {

        private Factory() {
        }

        public final ProgramsCarouselHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false so the parent does not receive the view twice.
            ScrollingPagerBinding binding = ScrollingPagerBinding.inflate(inflater, parent, false);
            return new ProgramsCarouselHolder(binding);
        }
    }

    static {
        // Only instance of Factory, since its constructor is private.
        ProgramsCarouselHolder.Factory instance = new ProgramsCarouselHolder.Factory();
        factory = instance;
    }

    public static final ProgramsCarouselHolder.Factory factory;


}
