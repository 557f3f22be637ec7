/*
 * Runs one step of the promotion carousel's automatic scrolling each time its Timer fires. run
 * executes on the Timer's background thread, so it posts scrollOnce to the list view and all
 * layout-manager queries and scrolls happen on the UI thread. The one-element positions array is
 * created by PromotionCarouselViewHolder.bindItems and is the only state kept between steps.
 */
package app.ui.rows;

import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.utils.SafeHorizontalLinearLayoutManager;

import app.list.adapter.PromotionItemAdapter;

import java.util.TimerTask;

/**
 * Periodically scrolls the promotion carousel, wrapping back to the start after the last item.
 */
public final class CarouselTask extends TimerTask {
    final SafeHorizontalLinearLayoutManager manager;
    final PromotionItemAdapter adapter;
    /**
     * Single mutable slot holding the index scrolled to when the end of the list was last reached;
     * it is written in place so the value persists across runs.
     */
    final int[] positions;
    final PromotionCarouselViewHolder holder;

    CarouselTask(SafeHorizontalLinearLayoutManager manager, PromotionItemAdapter adapter, int[] position, PromotionCarouselViewHolder holder) {
        this.manager = manager;
        this.adapter = adapter;
        this.positions = position;
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.getDataBinding().list.post(this::scrollOnce);
    }

    private void scrollOnce() {
        // Example with 5 items: last visible 4 and positions[0] 2 stores 4 and scrolls there; on
        // the next tick positions[0] already equals 4, so it resets to 0 and the list scrolls back
        // to the start.
        if (this.manager.findLastVisibleItemPosition() == this.adapter.getItemCount() - 1) {
            if (this.positions[0] == this.manager.findLastVisibleItemPosition()) {
                this.positions[0] = 0;
            } else {
                this.positions[0] = this.manager.findLastVisibleItemPosition();
            }

            try {
                this.manager.smoothScrollToPosition(this.holder.getDataBinding().list, new RecyclerView.State(), this.positions[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.manager.findLastVisibleItemPosition() < this.adapter.getItemCount()) {
            try {
                this.manager.smoothScrollToPosition(this.holder.getDataBinding().list, new RecyclerView.State(), this.manager.findLastVisibleItemPosition());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Unlike the other branches, a failure here is not caught and propagates as
            // an exception.
            this.manager.smoothScrollToPosition(this.holder.getDataBinding().list, new RecyclerView.State(), 0);
        }

    }
}
