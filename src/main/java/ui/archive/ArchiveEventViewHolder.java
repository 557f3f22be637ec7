/*
 * Binds one ArchiveEvent to a row and manages a temporary highlight. bind sets the data, title,
 * icon and default background, and re-highlights the row when the event is flagged selected. A
 * click reports the event to the listener and then highlights the row; a ten-second CountDownTimer
 * later restores the background and clears the flag.
 */
package ui.archive;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.response.archive.ArchiveEvent;

import app.databinding.ArchiveEventItemBinding;

import app.image.TimeUtils;

public final class ArchiveEventViewHolder extends RecyclerView.ViewHolder {
    private final ArchiveEventItemBinding binding;
    private CountDownTimer countDownTimer;
    private Function1 onItemClickListener;

    public ArchiveEventViewHolder(ArchiveEventItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The listener is called before the row is highlighted and flagged.
     */
    private static final void onRowClicked(ArchiveEventViewHolder holder, ArchiveEvent data, View view) {
        Function1 clickCallback = holder.onItemClickListener;
        if (clickCallback != null) {
            clickCallback.invoke(data);
        }
        selectRow(holder, data);
    }

    // Highlights the row and drops the highlight again when the ten-second timer runs out.
    private static final void selectRow(final ArchiveEventViewHolder holder, final ArchiveEvent data) {
        holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), 2131099716));
        data.setSelected(true);
        // onTick does nothing, so the interval only sets how often ticks fire; only the ten-second
        // total decides when onFinish runs.
        long interval = TimeUtils.instance.getSecondMillis();
        CountDownTimer timer = new CountDownTimer(10000L, interval) {
            @Override
            public void onFinish() {
                holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), 2131099699));
                cancel();
                holder.setCountDownTimer(null);
                data.setSelected(false);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        holder.countDownTimer = timer;
        timer.start();
    }

    public final void bind(final ArchiveEvent data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ViewDataBinding eventBinding = this.binding;
        // Cancelling first keeps the previous event's timer from resetting this reused view's
        // background, or clearing that event's flag, later on.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        this.binding.setEvent(data);
        String time = data.getTime();
        if (time != null) {
            // When time is null, the title is left as the binding set it.
            this.binding.titleView.setText(this.itemView.getContext().getString(2132017882, time));
        }
        ImageView ivLogo = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(ivLogo, "ivLogo");
        ImageBindings.loadImage(ivLogo, data.getIcon());
        this.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), 2131099699));
        // A row already flagged, for example by selectByEventTime, gets a fresh ten-second
        // highlight on every rebind.
        if (data.isSelected()) {
            selectRow(this, data);
        }
        this.binding.rootLayout.setOnClickListener(view -> onRowClicked(this, data, view));
        // Applies the data-binding changes now instead of on the next frame, so a recycled row
        // does not briefly show the old event.
        eventBinding.executePendingBindings();
    }

    public final void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public final void setOnItemClickListener(Function1 callback) {
        this.onItemClickListener = callback;
    }
}
