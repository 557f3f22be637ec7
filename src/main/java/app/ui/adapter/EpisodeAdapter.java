/*
 * Shows episodes in a RecyclerView list, diffed by EpisodeItemDiffCallback, and keeps a separate
 * map from episode id to progress. A full bind passes each item and its progress entry to the
 * holder. setProgressMap compares the old and new entries for each listed episode and posts a
 * "progress_update" payload for each changed row, and bindPayloads turns that payload into a
 * progress-only holder update. The click listener is handed to holders only when they are created,
 * so holders made before setOnEpisodeClickListener keep the earlier value.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.EpisodeItemBinding4;
import app.model.EpisodeProgress;
import kotlin.jvm.functions.Function1;
import app.ui.viewholder.EpisodeViewHolder;

import com.drariza.anten.data.response.film.detail.EpisodeItem;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeAdapter extends ListAdapter<EpisodeItem, EpisodeViewHolder> {
    public static final Companion Companion = new Companion(null);

    private Function1 listener;
    /**
     * Starts empty, so rows bound before any setProgressMap call receive a null progress.
     */
    private Map<Integer, EpisodeProgress> progressMap = MapsKt.emptyMap();

    public EpisodeAdapter() {
        super(new EpisodeItemDiffCallback());
    }

    public void bindItem(EpisodeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        EpisodeItem episodeItem = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(episodeItem, "get(...)");

        // Looks up progress by the item's id; an episode with no entry passes null to the holder.
        holder.bind(
                episodeItem,
                progressMap.get(getCurrentList().get(position).getId())
        );
    }

    public void bindPayloads(EpisodeViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // An empty payload list means a full rebind: the superclass three-argument overload falls
        // back to the two-argument onBindViewHolder, which routes to bindItem.
        if (!payloads.isEmpty()) {
            // Only a progress payload triggers a partial rebind; other payloads are ignored.
            for (Object payload : payloads) {
                // Returns after the first match, so several queued progress payloads still cause a
                // single update that reads the current map.
                if (Intrinsics.areEqual(payload, "progress_update")) {
                    holder.updateProgress(
                            progressMap.get(getCurrentList().get(position).getId())
                    );
                    return;
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @NonNull
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        EpisodeItemBinding4 binding = EpisodeItemBinding4.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        EpisodeViewHolder holder = new EpisodeViewHolder(binding);
        // May be null if no listener has been set yet.
        holder.setClickCallback(listener);
        return holder;
    }

    public final void setOnEpisodeClickListener(Function1<? super EpisodeItem, kotlin.Unit> listener) {
        this.listener = listener;
    }

    /**
     * Replaces the map before notifying so the resulting binds read the new values. Only listed
     * rows whose entry changed are notified. For example, with list ids [1, 2, 3], old map {1: p}
     * and new map {1: q, 2: r}, positions 0 and 1 are notified, while position 2 (id 3, null in
     * both maps) is left alone.
     */
    public final void setProgressMap(Map newProgressMap) {
        Intrinsics.checkNotNullParameter(newProgressMap, "newProgressMap");

        Map oldProgressMap = progressMap;
        progressMap = newProgressMap;

        int index = 0;

        // The counter tracks adapter positions because the current list is walked in order; map
        // ids with no listed episode are never visited.
        for (EpisodeItem item : getCurrentList()) {
            Object oldItem = oldProgressMap.get(item.getId());
            Object newItem = newProgressMap.get(item.getId());

            if (!Intrinsics.areEqual(oldItem, newItem)) {
                notifyItemChanged(index, "progress_update");
            }

            index++;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        bindItem(holder,position);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position, @NonNull List<Object> payloads) {
        bindPayloads(holder, position, payloads);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
