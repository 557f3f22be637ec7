/*
 * Diff rules for episode lists: two entries are the same row when their ids match, and a matched
 * row is rebound when the two items are not equal by equals.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.drariza.anten.data.response.film.detail.EpisodeItem;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeItemDiffCallback extends DiffUtil.ItemCallback<EpisodeItem> {
    @Override
    public boolean areContentsTheSame(EpisodeItem oldItem, EpisodeItem newItem) {
        return contentsEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(EpisodeItem oldItem, EpisodeItem newItem) {
        return hasSameId(oldItem, newItem);
    }

    /**
     * Decides row identity, so an episode whose fields change but whose id stays the same is
     * updated in place rather than removed and reinserted.
     */
    public boolean hasSameId (        EpisodeItem oldItem,
        EpisodeItem newItem
    ) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }

    public boolean contentsEqual ( EpisodeItem oldItem,
       EpisodeItem newItem
    ) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual is a null-safe equals, so content sameness rests on
        // EpisodeItem.equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
