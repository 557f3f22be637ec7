/*
 * Diffs "continue watching" rows for a RecyclerView and reports which fields changed, so a holder
 * can update part of a row instead of rebinding all of it. A row is identified by its kind and id
 * together. When equals says an identified row changed, buildChangePayload lists the changed
 * fields in a ContinueWatchingPayload. It returns null when none of the checked fields differ.
 */
package B4;

import com.drariza.anten.ui.film.adapter.ContinueWatchingChange;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import model.ContinueWatchingItem;
import sections.ContinueWatchingPayload;

public final class FilmDiffCallback extends DiffUtil.ItemCallback<ContinueWatchingItem> {

    @Override
    public boolean areItemsTheSame(@NonNull ContinueWatchingItem oldItem, @NonNull ContinueWatchingItem newItem) {
        // Both kind and id must match, compared with ==, so two items with the same id but
        // different kinds are separate rows.
        return isSameContent(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull ContinueWatchingItem oldItem, @NonNull ContinueWatchingItem newItem) {
        // DiffUtil calls getChangePayload only when this returns false for a pair already matched
        // by kind and id.
        return isSameItem(oldItem, newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull ContinueWatchingItem oldItem, @NonNull ContinueWatchingItem newItem) {
        // For example, if only progress moves from 30 to 45, the payload holds just PROGRESS. If
        // equals differs only in a field not checked below, the payload is null and the row is
        // fully rebound.
        Object payload = buildChangePayload(oldItem, newItem);
        return payload;  // اگر null یعنی بایند کامل
    }

    public boolean isSameItem(@NonNull ContinueWatchingItem oldItem, @NonNull ContinueWatchingItem newItem) {
        return oldItem.equals(newItem);
    }

    public boolean isSameContent(@NonNull ContinueWatchingItem oldItem, @NonNull ContinueWatchingItem newItem) {
        return oldItem.getKind() == newItem.getKind() && oldItem.getId() == newItem.getId();
    }

    @Nullable
    public Object buildChangePayload(@NonNull ContinueWatchingItem oldItem, @NonNull ContinueWatchingItem newItem) {
        // A LinkedHashSet keeps the changes in the order they are checked: TITLE, EPISODE_TITLE,
        // IMAGE, PROGRESS. Each flag appears at most once.
        Set<ContinueWatchingChange> changes = new LinkedHashSet<>();
        if (!Objects.equals(oldItem.getTitle(), newItem.getTitle())) {
            changes.add(ContinueWatchingChange.TITLE);
        }
        if (!Objects.equals(oldItem.getEpisodeTitle(), newItem.getEpisodeTitle())) {
            changes.add(ContinueWatchingChange.EPISODE_TITLE);
        }
        if (!Objects.equals(oldItem.getImage(), newItem.getImage())) {
            changes.add(ContinueWatchingChange.IMAGE);
        }
        // A change in duration also sets PROGRESS, since the progress display depends on both
        // values.
        if (oldItem.getProgress() != newItem.getProgress()
                || oldItem.getDuration() != newItem.getDuration()) {
            changes.add(ContinueWatchingChange.PROGRESS);
        }
        // اگر هیچ تغییری نبود → null
        return changes.isEmpty() ? null : new ContinueWatchingPayload(changes);
    }

}
