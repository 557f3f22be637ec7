/*
 * Fills one continue-watching card with the item's title, a subtitle for series only, a percentage
 * progress bar and a cover image, and wires its click and long-click callbacks. bind applies every
 * part. bindChanges re-applies only the parts named in a payload, so a partial update leaves the
 * rest of the card untouched. The callbacks sit in fields and are read when the click happens, so
 * their setters may run before or after binding. The cover load is posted to the image view, so
 * the loader reads its width and height later, not during binding, when a fresh view can still
 * measure zero.
 */
package priletec;

import sections.ContinueWatchingPayload;

import app.databinding.CardProgressBinding;

import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.drariza.anten.database.model.ContinueWatchingContentType;
import com.drariza.anten.ui.film.adapter.ContinueWatchingChange;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import app.image.ImageLoader;

import model.ContinueWatchingItem;

public final class ContinueWatchingViewHolder extends RecyclerView.ViewHolder {

    private final CardProgressBinding binding;
    /**
     * Receives the bound ContinueWatchingItem on a click. When it is null, clicks do nothing.
     */
    private Function1 onClickListener;
    private Function1 onLongClickListener;

    public ContinueWatchingViewHolder(@NonNull final CardProgressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void bindClickListeners(
        @NonNull final CardProgressBinding binding,
        @NonNull final ContinueWatchingItem item
    ) {
        binding.rootLayout.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.invoke(item);
        });

        // Returning true marks the long press as handled, even with no listener set, so no
        // ordinary click follows it.
        binding.rootLayout.setOnLongClickListener(v -> {
            if (onLongClickListener != null) onLongClickListener.invoke(item);
            return true;
        });
    }

    private void bindSubtitle(
        @NonNull final CardProgressBinding binding,
        @NonNull final ContinueWatchingItem item
    ) {
        // Null or blank subtitles become an empty string, and non-series items clear the text, so
        // a recycled card never keeps an earlier series subtitle.
        if (item.getContentType() == ContinueWatchingContentType.SERIES) {
            binding.valueText.setText(
                item.getSubtitle() == null || StringsKt.isBlank(item.getSubtitle())
                    ? ""
                    : item.getSubtitle()
            );
        } else {
            binding.valueText.setText("");
        }
    }

    private void bindCover(
        @NonNull final CardProgressBinding binding,
        @NonNull final ContinueWatchingItem item
    ) {
        binding.imageView.post(() -> {
            loadCover(binding, item);
        });
    }

    private static void loadCover(
        @NonNull final CardProgressBinding binding,
        @NonNull final ContinueWatchingItem item
    ) {
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        AppCompatImageView ivCover = binding.imageView;
        // The width and height are read when the posted task runs, not when bindCover is called.
        imageLoader.loadLayeredImage(ivCover,
            item.getImage(),
            R.drawable.default_thumbnail_episodes,
            12,
            binding.imageView.getWidth(),
            binding.imageView.getHeight());
    }

    private void bindProgress(
        @NonNull final CardProgressBinding binding,
        @NonNull final ContinueWatchingItem item
    ) {
        // Float division gives a whole percentage, truncated by the cast; for example, position
        // 450 of duration 1000 gives 0.45 × 100 = 45. A zero or negative duration yields 0 instead
        // of dividing by zero.
        final int progress = item.getDuration() > 0
            ? (int) (((float) item.getPosition() / item.getDuration()) * 100)
            : 0;

        binding.progressBar.setProgress(progress);
    }

    private void bindTitle(
        @NonNull final CardProgressBinding binding,
        @NonNull final ContinueWatchingItem item
    ) {
        binding.labelText.setText(item.getTitle());
    }

    /**
     * The click lambdas capture the item given here, and bindChanges never rebinds them, so after
     * a partial update clicks still deliver the item from the last full bind.
     */
    public final void bind(@NonNull final ContinueWatchingItem item) {
        final CardProgressBinding binding = this.binding;

        bindTitle(binding, item);
        bindSubtitle(binding, item);
        bindProgress(binding, item);
        bindCover(binding, item);
        bindClickListeners(binding, item);
    }

    public final void bindChanges(
        @NonNull final ContinueWatchingItem item,
        @NonNull final ContinueWatchingPayload payload
    ) {
        final CardProgressBinding binding = this.binding;

        // Changes are applied in list order. An empty list changes nothing, and a repeated change
        // just reruns that part. Any value outside the four handled cases throws
        // NoWhenBranchMatchedException.
        for (final ContinueWatchingChange change : payload.getChanges()) {
            switch (change) {
                case TITLE: {
                    bindTitle(binding, item);
                    break;
                }
                case EPISODE_TITLE: {
                    bindSubtitle(binding, item);
                    break;
                }
                case PROGRESS: {
                    bindProgress(binding, item);
                    break;
                }
                case IMAGE: {
                    bindCover(binding, item);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    public final void setOnClickListener(@Nullable final Function1 onClickListener) {
        this.onClickListener = onClickListener;
    }

    public final void setOnLongClickListener(@Nullable final Function1 onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

}
